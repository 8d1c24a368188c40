/*
 * Robolectric tests that drive the soil screens against an in-process backend whose database rows
 * can be inserted or changed and whose routes can be replaced before a screen starts. Each test
 * starts an activity, acts on its views, waits for an asynchronous condition, then checks the
 * shown text, the last toast, the next started activity or the rows the backend stored. The tests
 * depend on seeded soil records and members, for example record 1, record 2 (unchecked), record 3
 * and member 1.
 */
package com.welravia.crops;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.welravia.crops.mvp.ui.activity.ApplySoilActivity;
import com.welravia.crops.mvp.ui.activity.LoginActivity;
import com.welravia.crops.mvp.ui.activity.SelectAddressActivity;
import com.welravia.crops.mvp.ui.activity.SoilActivity;
import com.welravia.crops.mvp.ui.activity.SoilDetailActivity;
import com.welravia.crops.mvp.ui.activity.SoilToNewActivity;

import org.junit.Test;

import java.io.IOException;
import java.util.List;

import backend.Backend;

/** Soil tests: the list and its filters, a record, the application, the place from the map, the tips. */
public class SoilTest extends CropsTestBase {

    @Test
    public void listFiltersByCropAndAreaAndOpensRecord() {
        SoilActivity a = start(SoilActivity.class);
        waitForText(a, "济南市章丘区");                  // CHECKED records only: 2 (UNCHECK) is not listed
        // Asserted right after the first text appears, so this checks the initial list before any
        // filter is applied.
        assertFalse(shows(a, "郑州市新郑市"));

        ((EditText) a.findViewById(R.id.keyEdit)).setText("小麦");
        // The crop filter is applied after the search box's debounce, so the test polls for the
        // new list instead of asserting at once.
        waitUntil("crop filter", () -> !shows(a, "济南市章丘区") && shows(a, "洛阳市偃师区") && shows(a, "郑州市中牟县"));

        clickTab(a, 0);
        // Tab 0 opens an area picker, where a province and then a city are chosen; the tab's label
        // then shows the chosen city.
        pick("河南省", "郑州市");
        waitUntil("area filter", () -> !shows(a, "洛阳市偃师区") && shows(a, "郑州市中牟县"));
        assertEquals("郑州市", tab(a, 0));

        tap(a.findViewById(R.id.eRecyclerView), 0);
        Activity detail = startNext();                      // the record is handed over: no request
        assertTrue(detail instanceof SoilDetailActivity);
        // Each text is also the assertion message, so a failure names the string that is missing.
        for (String text : new String[]{"郑州市中牟县", "ZM-001", "潮土", "小麦", "赵站长", "2019年03月01日", "有机质", "15.2", "增施有机肥"}) {
            assertTrue(text, shows(detail, text));
        }
    }

    @Test
    public void listLoadsNextPageAndRefreshes() throws IOException {
        // Ten deep copies of record 1 with distinct addresses and rising create_time; deepCopy
        // keeps the inserted rows from sharing one JsonObject with record 1.
        for (int i = 0; i < 10; i++) {
            JsonObject soil = backend.db.find("soil", 1).deepCopy();
            soil.addProperty("sampling_address", "样地" + i);
            soil.addProperty("create_time", i);
            backend.db.insert("soil", soil);
        }
        SoilActivity a = start(SoilActivity.class);
        RecyclerView list = a.findViewById(R.id.eRecyclerView);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        long debounced = System.currentTimeMillis() + 1000;   // the search box's first text reloads page 1 after 500 ms
        // Waiting past the deadline ensures the debounced reload has run, so the count of 10 is
        // from after it and cannot be a stale first load.
        waitUntil("page 1", () -> System.currentTimeMillis() > debounced && adapter.getData().size() == 10);
        failNextPageThenRetry(list);                         // page 2 fails, and its footer asks for it again
        // Worked count: the ten copies plus three seeded checked records make 13, of which page 1
        // holds 10 and page 2 the remaining 3.
        waitUntil("page 2", () -> adapter.getData().size() == 13);

        // Marking record 2 as CHECKED makes it listable, so after the refresh the total is 13 + 1
        // = 14.
        backend.db.find("soil", 2).addProperty("status", "CHECKED");
        pullToRefresh(a.findViewById(R.id.smart_refresh));
        // page 1 anew (now with record 2), then page 2 again as the list is still at its end
        waitUntil("page 1 again", () -> adapter.getData().size() == 14);
    }

    @Test
    public void failedFirstPageAndAreasWithoutDataShowTheEmptyView() {
        // Both the list request and the area request fail in different ways (a thrown Fail and a
        // plain message); the screen must still end on the empty view.
        backend.route("SoilService/queryLocalSoil", req -> {
            throw new Backend.Fail("系统繁忙");
        });
        backend.route("SystemService/queryAreaWithChildren", req -> new Backend.Message("无地区"));
        waitForText(start(SoilActivity.class), "没有数据，敬请期待~");
    }

    @Test
    public void detailLoadsRecordById() {
        // The detail screen gets only the id through the "soil_id" extra and must fetch record 3
        // itself.
        Activity a = start(SoilDetailActivity.class, new Intent(app, SoilDetailActivity.class).putExtra("soil_id", 3));
        waitForText(a, "JN-003");
        for (String text : new String[]{"济南市章丘区", "36.71", "117.54", "花生", "孙技术员", "有效磷", "12.5", "补充钙肥"}) {
            assertTrue(text, shows(a, text));
        }
    }

    @Test
    public void applyCreatesPendingRecordForMember() {
        // Logging in first lets the form show the member's name and province before anything is
        // typed.
        login();
        ApplySoilActivity a = start(ApplySoilActivity.class);
        assertTrue(shows(a, "张农") && shows(a, "河南省"));
        fill(a, "张农", "13800000001", "郑州市中牟县官渡镇");

        click(a, R.id.commit);
        // The activity finishes once the commit's answer arrives, so isFinishing marks the end of
        // the request.
        waitUntil("the answer", a::isFinishing);
        assertEquals("申请成功，请等待审核", lastToast());
        // Selecting by member 1 and the new address must give exactly one row, proving a single
        // application was stored as pending.
        List<JsonObject> mine = rows("soil", s -> s.get("memberId").getAsInt() == 1
                && "郑州市中牟县官渡镇".equals(s.get("sampling_address").getAsString()));
        assertEquals(1, mine.size());
        assertEquals("UNCHECK", mine.get(0).get("status").getAsString());
        assertEquals("13800000001", mine.get(0).get("contact").getAsString());
    }

    @Test
    public void applyIsBehindTheLoginGateAndChecksEachField() {
        SoilActivity s = start(SoilActivity.class);
        click(s, R.id.applyLayout);
        // Without a login the apply entry starts LoginActivity instead of the form.
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        login();
        click(s, R.id.applyLayout);
        Activity a = startNext();
        assertTrue(a instanceof ApplySoilActivity);
        // Each missing field produces its own toast, checked in order: name, then phone, then
        // address.
        fill(a, "", "", "");
        assertEquals("请填写申请人姓名", lastToast());
        fill(a, "张农", "", "");
        assertEquals("请填写联系方式", lastToast());
        fill(a, "张农", "13800000001", "郑州市金水区");
        assertTrue(a.findViewById(R.id.commit).isClickable());
        fill(a, "张农", "13800000001", "");
        assertEquals("请填写测土地址", lastToast());
        // Clearing the address makes the commit button unclickable again, so its state follows the
        // fields both ways.
        assertFalse(a.findViewById(R.id.commit).isClickable());
    }

    @Test
    public void placeFromMapFiltersList() {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(34.72);
        fix.setLongitude(113.97);
        // The simulated GPS fix is where the map later centres.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        SoilActivity a = start(SoilActivity.class);
        waitForText(a, "洛阳市偃师区");

        clickTab(a, 1);
        Activity map = startNext();                         // centres on the fix, whose address is looked up
        assertTrue(map instanceof SelectAddressActivity);
        click(map, R.id.ok);
        assertTrue(map.isFinishing());
        waitUntil("place filter", () -> !shows(a, "洛阳市偃师区") && shows(a, "郑州市中牟县"));
        // The place tab shows the latitude cut short with an ellipsis: 34.72 becomes "34.720...".
        assertEquals("34.720...", tab(a, 1));
    }

    @Test
    public void tipsAreListed() {
        Activity a = start(SoilToNewActivity.class);
        waitForText(a, "取土前去除表层杂物。");
        List<String> texts = texts(a);
        // Each number must come before its tip text; the whole text list is the message on
        // failure.
        assertTrue(texts.toString(), texts.indexOf("1") < texts.indexOf("取土前去除表层杂物。")
                && texts.indexOf("2") < texts.indexOf("每个样品取土约1公斤。"));
        assertTrue(shows(a, "咨询电话"));
    }

    private void fill(Activity a, String name, String phone, String address) {
        ((EditText) a.findViewById(R.id.applyName)).setText(name);
        ((EditText) a.findViewById(R.id.phone)).setText(phone);
        ((EditText) a.findViewById(R.id.address)).setText(address);
        // Lets queued work run so the caller's toast and button checks see the new text.
        idle();
    }

    /** What the layout does once pulled down far enough (its spinner animation doesn't run here). */
    private void pullToRefresh(SwipeRefreshLayout layout) {
        // setRefreshing(true) alone does not call the refresh listener, so the private listener is
        // read by reflection and called after setting the refreshing state.
        try {
            java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            layout.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            // A reflection failure fails the test instead of being swallowed.
            throw new AssertionError(e);
        }
    }
}
