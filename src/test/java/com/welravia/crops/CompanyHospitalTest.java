/*
 * Drives the agri-input company and crop hospital screens against the per-test backend. Each test
 * starts a list screen and waits for the seeded rows to arrive. It then follows taps into the
 * intents the app starts and checks their extras. Detail screens are also started directly from
 * hand-built intents. Each MapView is checked through its children, which hold one dot per place
 * and, after a dot is clicked, an info window.
 */
package com.welravia.crops;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.welravia.crops.mvp.ui.activity.AgriComDetailActivity;
import com.welravia.crops.mvp.ui.activity.AgriCompanyActivity;
import com.welravia.crops.mvp.ui.activity.CropHosActivity;
import com.welravia.crops.mvp.ui.activity.ExpertDetailActivity;
import com.welravia.crops.mvp.ui.activity.HosDetailActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.Test;

import java.util.List;

import backend.Backend;

import okhttp3.Dispatcher;

/** Agri-input companies and crop hospitals: their lists, details and maps. */
public class CompanyHospitalTest extends CropsTestBase {

    @Test
    public void companyListToDetail() {
        AgriCompanyActivity a = start(AgriCompanyActivity.class);
        // Both seeded companies must be on screen before the map button is clicked, because the
        // intent it starts carries the loaded list, which has two rows here.
        waitUntil("the companies", () -> shows(a, "丰收种业") && shows(a, "绿源化肥"));
        click(a, R.id.mapLayout);
        Intent map = nextStarted();
        assertEquals("农资企业", map.getStringExtra("title"));
        assertEquals(2, ((List<?>) map.getSerializableExtra("list")).size());

        ((EditText) a.findViewById(R.id.keyEdit)).setText("绿源");
        // Setting the text is enough to run the search, with no button press. The wait also needs
        // the other company gone, so a list that only grew cannot pass.
        waitUntil("the search", () -> shows(a, "绿源化肥") && !shows(a, "丰收种业"));

        tap(a.findViewById(R.id.eRecyclerView), 0);
        Intent open = nextStarted();
        assertEquals("绿源化肥", open.getStringExtra("title"));
        // Row 0 of the filtered list is the second seeded company, so the extra carries its id 2
        // rather than the row position.
        assertEquals(2, open.getIntExtra("companyId", 0));

        Activity d = start(AgriComDetailActivity.class, new Intent(app, AgriComDetailActivity.class)
                .putExtra("title", "丰收种业").putExtra("companyId", 1));
        waitForText(d, "优质小麦、玉米良种。");
        assertTrue(shows(d, "企业展示") && shows(d, "资质证书") && shows(d, "企业定位"));
        assertEquals(1, ((RecyclerView) d.findViewById(R.id.qyRecyclerView)).getAdapter().getItemCount());
        MapView dots = d.findViewById(R.id.bmapView);
        // The marker appears only after the detail has loaded, so the child count is polled. The
        // camera is then centred on the company's latitude.
        waitUntil("the marker", () -> dots.getChildCount() == 1);
        assertEquals(34.78, dots.getMap().getMapStatus().target.latitude, 1e-9);
        // Clicking the lone dot opens the info window, which then sits at child index 0.
        dots.getChildAt(0).performClick();
        assertEquals("丰收种业", ((TextView) dots.getChildAt(0)).getText().toString());   // the info window
    }

    @Test
    public void hospitalListToDetailToExpert() {
        CropHosActivity a = start(CropHosActivity.class);
        waitUntil("the hospitals", () -> shows(a, "郑州庄稼医院") && shows(a, "济南植保站"));

        // Row 1 is the second hospital, and the detail screen receives its id 2.
        tap(a.findViewById(R.id.eRecyclerView), 1);
        Activity d = startNext();
        assertEquals(2, d.getIntent().getIntExtra("hospitalId", 0));
        // The hospital text and its expert's name arrive separately, so both are awaited before
        // anything is asserted.
        waitUntil("the hospital and its expert", () -> shows(d, "蔬菜病虫害防治。") && shows(d, "刘芳"));
        assertEquals("济南植保站", ((TextView) d.findViewById(R.id.common_toolbar_title_tv)).getText().toString());
        assertTrue(shows(d, "专家展示") && shows(d, "医院展示") && shows(d, "医院定位"));

        tap(d.findViewById(R.id.qyRecyclerView), 0);
        Intent open = nextStarted();
        assertEquals(ExpertDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(2, open.getIntExtra("expertId", 0));

        // a hospital the server no longer has leaves the screen empty
        Activity none = start(HosDetailActivity.class, new Intent(app, HosDetailActivity.class).putExtra("hospitalId", 99));
        Dispatcher network = OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        // Nothing is expected to appear, so there is no text to wait for. The test waits until
        // OkHttp has no running calls, then idles so that answers posted to the main looper are
        // handled before the screen is checked.
        waitUntil("the answers", () -> network.runningCallsCount() == 0);
        idle();
        assertFalse(shows(none, "济南植保站"));

        // a failed first page shows the empty view, which offers a retry
        backend.route("HospitalService/querySimpleHospital", req -> {
            // From here every call to this route fails, including the list's first page.
            throw new Backend.Fail("系统繁忙");
        });
        waitForText(start(CropHosActivity.class), "没有数据，敬请期待~");
    }

    @Test
    public void mapDotsFromTheList() {
        CropHosActivity a = start(CropHosActivity.class);
        waitForText(a, "郑州庄稼医院");
        click(a, R.id.mapLayout);
        Activity m = startNext();
        assertTrue(shows(m, "庄稼医院"));
        MapView map = m.findViewById(R.id.bmapView);
        assertEquals(2, map.getChildCount());
        // Two hospitals give two dots, and the second is labelled with its number.
        assertEquals("2", ((TextView) map.getChildAt(1)).getText().toString());
        assertEquals(34.75, map.getMap().getMapStatus().target.latitude, 1e-9);   // centred on the first

        // Clicking the second dot opens its hospital's window at child index 0. Clicking that
        // window closes it again.
        map.getChildAt(1).performClick();
        assertEquals("济南植保站", ((TextView) map.getChildAt(0)).getText().toString());
        map.getChildAt(0).performClick();                                          // the window closes
        assertEquals(2, map.getChildCount());
    }
}
