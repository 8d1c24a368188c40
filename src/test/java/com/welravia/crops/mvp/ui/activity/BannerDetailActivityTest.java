/*
 * Checks that tapping the first page of the home advert banner opens BannerDetailActivity with
 * that advert's title, body, and author and date line.
 */
package com.welravia.crops.mvp.ui.activity;

import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.welravia.crops.CropsTestBase;
import com.welravia.crops.R;

import org.junit.Test;

public class BannerDetailActivityTest extends CropsTestBase {

    @Test
    public void aHomeBannerOpensItsAdvert() {
        grant();
        HomeMainActivity home = start(HomeMainActivity.class);
        // The banner's pager gets pages only after the adverts load.
        waitUntil("the advert banner", () -> pager(home) != null && pager(home).getChildCount() > 0);
        // Drains the starts made so far so that startNext() takes the banner's start.
        while (nextStarted() != null) {
            // only what the banner opens is of interest
        }
        pager(home).getChildAt(0).performClick();

        BannerDetailActivity a = (BannerDetailActivity) startNext();
        assertTrue(shows(a, "春耕备耕指南"));
        assertTrue(shows(a, "科学备耕，增产增收。"));
        assertTrue(shows(a, "管理员  2019-03-01"));
    }

    private static ViewPager pager(HomeMainActivity home) {
        View banner = home.findViewById(R.id.home_banner);
        return banner == null ? null : find(banner);
    }

    /**
     * Depth-first search that returns the first ViewPager found under the view, or null when there
     * is none.
     */
    private static ViewPager find(View view) {
        if (view instanceof ViewPager) {
            return (ViewPager) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ViewPager found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
