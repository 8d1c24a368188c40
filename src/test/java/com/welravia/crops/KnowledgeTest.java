/*
 * Exercises the farming-knowledge screens against the per-test backend and checks results through
 * its videoLog table. In that table a view, a thumbs-up and a collect are stored as rows typed
 * PLAY, ATTENTION and LIKE, with the member's id. Tests go from category lists to details, toggle
 * thumbs-up and collect with and without a login, and search by hot word and by typed text. A
 * detail gets the item id as "konwId" and a list position as "index". When a collect is taken
 * back, the detail posts that index on the "cancle_collect_know" EventBus tag.
 */
package com.welravia.crops;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.welravia.crops.mvp.ui.activity.AgriKnowDetActivity;
import com.welravia.crops.mvp.ui.activity.AgriKnowledgeActivity;
import com.welravia.crops.mvp.ui.activity.LoginActivity;
import com.welravia.crops.mvp.ui.activity.SearchAgriKnowActivity;

import org.junit.Test;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import unnamed.LoginFlow;
import unnamed.LoginResult;

/** Farming knowledge: categories, a category's list, an item's detail with like and collect, search. */
public class KnowledgeTest extends CropsTestBase {

    @Test
    public void categoriesShowTheirLists() {
        AgriKnowledgeActivity a = start(AgriKnowledgeActivity.class);
        waitForText(a, "小麦条锈病");
        assertTrue(shows(a, "全部") && shows(a, "病虫害") && shows(a, "玉米合理密植"));

        RecyclerView level1 = a.findViewById(R.id.ervLevel1);
        // The category row is clicked directly rather than tapped. The wait needs the first
        // category's item gone, so a list that only grew would fail.
        level1.findViewHolderForAdapterPosition(2).itemView.performClick();   // 栽培技术
        waitUntil("the second category's list", () -> shows(a, "玉米合理密植") && !shows(a, "小麦条锈病"));

        // On this screen the search box does not take input; clicking it opens the search screen.
        click(a, R.id.keyEdit);
        assertEquals(SearchAgriKnowActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void listItemOpensTheDetailAndLogsAView() {
        AgriKnowledgeActivity a = start(AgriKnowledgeActivity.class);
        waitForText(a, "小麦条锈病");
        // Each category has its own fragment and the others are hidden, so the row is tapped in
        // the visible one.
        tap(shownList(a), 0);
        Activity det = startNext();
        assertEquals(1, det.getIntent().getIntExtra("konwId", 0));
        waitForText(det, "关键字：小麦,锈病");
        // With no member logged in, the view is logged under user id 0.
        waitUntil("a PLAY log", () -> logs("PLAY", 0).size() == 1);
        assertTrue(shows(det, "叶片出现鲜黄色条状孢子堆"));
    }

    @Test
    public void likeAndCollectThenUndo() {
        login();
        AgriKnowDetActivity a = start(AgriKnowDetActivity.class, detail(1, 4));
        waitForText(a, "小麦条锈病");
        TextView count = a.findViewById(R.id.dZCount);
        assertEquals("0", count.getText().toString());
        List<Object> cancelled = new ArrayList<>();
        // Anonymous subscriber to the tag the detail posts on when a collect is taken back. The
        // base teardown clears EventBus subscribers, so it does not outlive the test.
        Object list = new Object() {
            @Subscriber(tag = "cancle_collect_know")
            public void onCancel(Integer index) {
                cancelled.add(index);
            }
        };
        EventBus.getDefault().register(list);

        click(a, R.id.dianZanLayout);
        // The count changes only after the backend answers, so it is polled rather than read once.
        waitUntil("the thumbs-up", () -> "1".equals(count.getText().toString()));
        assertEquals("已点赞", lastToast());
        assertEquals(1, logs("ATTENTION", 1).size());
        click(a, R.id.dianZanLayout);
        waitUntil("the thumbs-up undone", () -> "0".equals(count.getText().toString()));
        assertEquals("已取消", lastToast());
        assertTrue(logs("ATTENTION", 1).isEmpty());
        assertTrue(cancelled.isEmpty());                    // only a collect taken back tells the list
        click(a, R.id.collectLayout);
        // A collect is stored as a LIKE row, separate from the thumbs-up's ATTENTION row.
        waitUntil("the collect", () -> logs("LIKE", 1).size() == 1);
        waitUntil("the collect shown", () -> "已收藏".equals(lastToast()));
        click(a, R.id.collectLayout);
        waitUntil("the collect undone", () -> logs("LIKE", 1).isEmpty() && "已取消".equals(lastToast()));
        // The posted value is the index 4 passed in the intent; MineTest shows a list dropping the
        // row with that index.
        waitUntil("the cancel posted", () -> cancelled.contains(4));
    }

    @Test
    public void togglesFollowTheBackendAndTheLoginGate() throws IOException {
        // logged out: the like goes through the login screen, then is sent for the new user
        AgriKnowDetActivity a = start(AgriKnowDetActivity.class, detail(1, -1));
        waitForText(a, "小麦条锈病");
        click(a, R.id.dianZanLayout);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(logs("ATTENTION", 1).isEmpty());
        login();
        LoginResult ok = new LoginResult();
        ok.setSuccess(true);
        // The login screen's outcome is fed straight into the pending LoginFlow after login() has
        // set the user. The held thumbs-up is then sent as member 1.
        LoginFlow.instance.onResult(ok);
        waitUntil("the thumbs-up after login", () -> logs("ATTENTION", 1).size() == 1);

        // state read from the backend: collected before, so a click takes the collect back
        JsonObject like = new JsonObject();
        like.addProperty("userId", 1);
        like.addProperty("wikiId", 2);
        like.addProperty("type", "LIKE");
        backend.db.insert("videoLog", like);
        // The LIKE row is inserted before the screen starts, because the detail reads its collect
        // state when it loads.
        AgriKnowDetActivity b = start(AgriKnowDetActivity.class, detail(2, -1));
        waitForText(b, "蚜虫防治");
        click(b, R.id.collectLayout);
        waitUntil("the collect taken back", () -> logs("LIKE", 1).isEmpty() && "已取消".equals(lastToast()));

        // the server can't be reached
        unreachable();
        // With the port refusing connections, each toggle shows its own failure toast.
        click(b, R.id.collectLayout);
        waitUntil("the failure", () -> "收藏失败".equals(lastToast()));
        click(b, R.id.dianZanLayout);
        waitUntil("the failure", () -> "点赞失败".equals(lastToast()));
    }

    @Test
    public void searchByHotWordAndByText() throws IOException {
        SearchAgriKnowActivity a = start(SearchAgriKnowActivity.class);
        waitForText(a, "施肥");
        RecyclerView hot = a.findViewById(R.id.hotWordView);
        tap(hot, 1);                                  // after the header: 小麦
        EditText key = a.findViewById(R.id.keyEdit);
        assertEquals("小麦", key.getText().toString());
        waitForText(a, "小麦条锈病");
        assertFalse(shows(a, "蚜虫防治"));
        tap(a.findViewById(R.id.knowView), 0);
        // A result opens the detail by the article's id, here 1.
        assertEquals(1, nextStarted().getIntExtra("konwId", 0));

        key.setText("蚜虫");
        // Typing replaces the hot-word search, and the wait requires the earlier result to be
        // gone.
        waitUntil("the typed search", () -> shows(a, "蚜虫防治") && !shows(a, "小麦条锈病"));

        key.setText("施肥");                          // a hot word with no article
        waitForText(a, "没有数据，敬请期待~");
        unreachable();
        key.setText("玉米");
        // Unlike an empty answer, a failed search shows a toast instead of the empty view.
        waitUntil("the failure", () -> "暂无相关数据".equals(lastToast()));
    }

    /**
     * Rows of the backend's videoLog table of one type for one member id.
     */
    private List<JsonObject> logs(String type, int userId) {
        return rows("videoLog", r -> type.equals(r.get("type").getAsString()) && r.get("userId").getAsInt() == userId);
    }

    /**
     * Builds a detail intent. The index is the list position the detail posts back on the cancel
     * tag; -1 is used here for details started without a list.
     */
    private Intent detail(int id, int index) {
        return new Intent(app, AgriKnowDetActivity.class).putExtra("konwId", id).putExtra("index", index);
    }

    /**
     * Returns the list of the first fragment that is not hidden. It fails only when every fragment
     * is hidden.
     */
    private RecyclerView shownList(AgriKnowledgeActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden()) {
                return f.getView().findViewById(R.id.mRecyclerView);
            }
        }
        throw new AssertionError("no list shown");
    }
}
