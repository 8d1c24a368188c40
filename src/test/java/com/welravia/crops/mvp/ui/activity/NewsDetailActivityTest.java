/*
 * Checks that NewsDetailActivity, given news row 1 as its extra, shows the title and source and
 * loads the article body into its WebView.
 */
package com.welravia.crops.mvp.ui.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.welravia.crops.CropsTestBase;
import com.welravia.crops.R;
import com.welravia.crops.mvp.model.entity.NewsInfo;

import org.junit.Test;

public class NewsDetailActivityTest extends CropsTestBase {

    @Test
    public void showsTheArticleFromTheBackend() {
        // The extra is built from the backend's own row via Gson, so the screen gets the same
        // fields the list would pass.
        NewsInfo news = new Gson().fromJson(backend.db.find("news", 1), NewsInfo.class);
        NewsDetailActivity a = start(NewsDetailActivity.class,
                new Intent(app, NewsDetailActivity.class).putExtra("data_entity", news));
        assertTrue(shows(a, "春耕生产全面展开"));
        assertTrue(shows(a, "农业日报 "));
        WebView page = a.findViewById(R.id.mWebView);
        // The article reaches the WebView through loadDataWithBaseURL, which Robolectric records
        // and this waits for.
        waitUntil("the article", () -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("各地春耕生产全面展开，农资供应充足。"));
    }
}
