/*
 * Tests the expert list screen and an expert's profile against the backend's seeded experts and
 * its "collect" table. Each test drives the screens through the base class helpers and checks the
 * result in two places: on screen (names, tab labels, toasts and the collect icon's resource) and
 * in the backend's collect rows for user 1 of type EXPERT. The private helpers at the end read a
 * list row, read a row's collect icon, and open a filter tab to pick or cancel options. The list
 * is laid out again after every reload, so row() is called afresh at each use and its result is
 * never kept.
 */
package com.welravia.crops;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.welravia.crops.mvp.model.entity.AnswersInfo;
import com.welravia.crops.mvp.ui.activity.AgricultureExpertActivity;
import com.welravia.crops.mvp.ui.activity.ExpertDetailActivity;
import com.welravia.crops.mvp.ui.activity.LoginActivity;
import com.welravia.crops.mvp.ui.activity.answers.AnswerDetailActivity;

import org.junit.Test;

import java.util.List;

import unnamed.ImManager;
import unnamed.LoginFlow;
import unnamed.LoginResult;

/** The expert directory (filters, search, collect) and an expert's profile. */
public class ExpertTest extends CropsTestBase {

    /**
     * A logged-in user narrows the list by expert type, collects the one expert left, and opens
     * that expert's profile from the row.
     */
    @Test
    public void filterExpertsAndCollectOne() {
        // Logging in first sends the collect tap to the backend; when logged out, the same tap
        // opens the login screen instead, as the third test shows.
        login();
        AgricultureExpertActivity a = start(AgricultureExpertActivity.class);
        // Waiting for both seeded experts before filtering keeps the filter's result from being
        // confused with an unfinished first load.
        waitUntil("both experts", () -> shows(a, "王建国") && shows(a, "刘芳"));

        pick(a, 2, "特聘专家");
        waitUntil("the type filter", () -> shows(a, "刘芳") && !shows(a, "王建国"));
        // The tab's label becomes the picked option's text.
        assertEquals("特聘专家", tab(a, 2));

        row(a, 0).findViewById(R.id.collectLayout).performClick();
        // The backend row and the toast are awaited separately, and both must appear.
        waitUntil("the collect", () -> collects(2).size() == 1);
        waitUntil("the collect shown", () -> "已收藏".equals(lastToast()));
        // icon() compares the drawable's source resource id, so this shows the row's own state was
        // updated after the backend answered.
        assertEquals(R.mipmap.select_colloct_icon, icon(row(a, 0)));

        row(a, 0).findViewById(R.id.itemLayout).performClick();
        // The row tap starts the profile with the expert's id as an int extra; 0 would mean the
        // extra is missing.
        assertEquals(2, nextStarted().getIntExtra("expertId", 0));
    }

    /**
     * Without a login, each of the area, speciality and name filters narrows the list, and
     * cancelling a filter restores the full list.
     */
    @Test
    public void filtersNarrowAndCancelClears() {
        AgricultureExpertActivity a = start(AgricultureExpertActivity.class);
        waitForText(a, "刘芳");

        pick(a, 0, "河南省", "全部");                 // the whole province: no city filter, the province as label
        // The province alone keeps expert 1 and drops expert 2.
        waitUntil("the province", () -> shows(a, "王建国") && !shows(a, "刘芳"));
        assertEquals("河南省", tab(a, 0));
        // Picking a city with no experts empties the list, and the tab then shows the city instead
        // of the province.
        pick(a, 0, "河南省", "洛阳市");
        waitUntil("an empty city", () -> !shows(a, "王建国"));
        assertEquals("洛阳市", tab(a, 0));
        // Cancelling the area tab clears the whole area filter and puts back the tab's default
        // label.
        cancel(a, 0);
        waitUntil("the area filter cleared", () -> shows(a, "王建国") && shows(a, "刘芳"));
        assertEquals("地区", tab(a, 0));

        pick(a, 1, "蔬菜");                          // speciality 2
        waitUntil("the speciality", () -> shows(a, "刘芳") && !shows(a, "王建国"));
        // Cancelling the speciality tab clears that filter, so expert 1 returns.
        cancel(a, 1);
        waitForText(a, "王建国");

        ((EditText) a.findViewById(R.id.keyEdit)).setText("王");
        // The search field filters by name: a single character of expert 1's name leaves out
        // expert 2.
        waitUntil("the name search", () -> shows(a, "王建国") && !shows(a, "刘芳"));
    }

    /**
     * Covers the login gate on collecting, the toggle back, and a take-back the backend refuses.
     */
    @Test
    public void collectToggleFollowsTheBackendAndTheLoginGate() {
        // logged out: the tap opens the login screen; after the login the list is read again
        AgricultureExpertActivity a = start(AgricultureExpertActivity.class);
        waitForText(a, "王建国");
        // The tap starts LoginActivity and writes nothing to the backend.
        row(a, 0).findViewById(R.id.collectLayout).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(collects(1).isEmpty());
        // The collect row is inserted behind the app's back, so the icon can only turn selected if
        // the list is read again from the backend after the login.
        collect(1);
        login();
        LoginResult ok = new LoginResult();
        ok.setSuccess(true);
        // login() sets up the session, but the list reloads only when LoginFlow reports a
        // successful result.
        LoginFlow.instance.onResult(ok);
        waitUntil("the collect read back", () -> icon(row(a, 0)) == R.mipmap.select_colloct_icon);

        // collected: the tap takes it back
        row(a, 0).findViewById(R.id.collectLayout).performClick();
        // Tapping a collected row deletes its backend row and shows the take-back toast.
        waitUntil("the collect taken back", () -> collects(1).isEmpty() && "已取消".equals(lastToast()));
        assertEquals(R.mipmap.normal_collect_icon, icon(row(a, 0)));

        // the backend refuses (already taken back elsewhere): its message is shown, the icon stays
        collect(1);
        // Changing the type tab reloads the list, so the re-inserted row shows expert 1 as
        // collected again.
        pick(a, 2, "企业专家");                       // the list is read again
        waitUntil("collected again", () -> icon(row(a, 0)) == R.mipmap.select_colloct_icon);
        // Emptying the table makes the next take-back fail on the backend. The screen shows the
        // backend's message and keeps the icon, so the icon changes only when the backend
        // succeeds.
        backend.db.table("collect").clear();
        row(a, 0).findViewById(R.id.collectLayout).performClick();
        waitUntil("the refusal", () -> "未收藏".equals(lastToast()));
        assertEquals(R.mipmap.select_colloct_icon, icon(row(a, 0)));
    }

    /**
     * Expert 1's profile shows the expert's details and answered questions, toggles the collect,
     * and starts a chat with that expert.
     */
    @Test
    public void expertProfileAnswersCollectAndChat() {
        login();
        ExpertDetailActivity a = start(ExpertDetailActivity.class,
                new Intent(app, ExpertDetailActivity.class).putExtra("expertId", 1));
        waitForText(a, "小麦叶子发黄是什么原因？");
        assertTrue(shows(a, "王建国") && shows(a, "高级农艺师") && shows(a, "从事小麦栽培研究二十年。"));
        // quaLayout is visible for an enabled expert; the paused-expert test below checks that it
        // is hidden.
        assertEquals(View.VISIBLE, a.findViewById(R.id.quaLayout).getVisibility());

        RecyclerView questions = a.findViewById(R.id.newsRecyclerView);
        // The first question row also shows the expert's reply under it.
        View question = questions.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(texts(question).contains("王建国"));        // the expert's reply under it
        question.findViewById(R.id.questionLayout).performClick();
        Intent open = nextStarted();
        assertEquals(AnswerDetailActivity.class.getName(), open.getComponent().getClassName());
        // The question's AnswersInfo travels as a Serializable extra under "data_entity".
        assertEquals(1, ((AnswersInfo) open.getSerializableExtra("data_entity")).getId());

        click(a, R.id.collectLayout);
        waitUntil("the collect", () -> collects(1).size() == 1 && "已收藏".equals(lastToast()));
        // The profile has one collect icon, so searching the whole window finds it.
        assertEquals(R.mipmap.select_colloct_icon, icon(a.getWindow().getDecorView()));
        click(a, R.id.collectLayout);
        waitUntil("the collect taken back", () -> collects(1).isEmpty() && "已取消".equals(lastToast()));

        click(a, R.id.answerBn);
        // The answer button points the chat at "Expert:" followed by the expert id.
        assertEquals("Expert:1", ImManager.getInstance().getTarget());
    }

    /**
     * An expert whose backend row is disabled has quaLayout hidden, and the answer button shows
     * the pause_server message and starts no chat.
     */
    @Test
    public void pausedExpertCannotBeConsulted() {
        login();
        // The flag is set before the screen starts, so the first read already sees the expert
        // disabled.
        backend.db.find("expert", 2).addProperty("enabled", false);
        ExpertDetailActivity a = start(ExpertDetailActivity.class,
                new Intent(app, ExpertDetailActivity.class).putExtra("expertId", 2));
        waitForText(a, "刘芳");
        assertEquals(View.GONE, a.findViewById(R.id.quaLayout).getVisibility());
        click(a, R.id.answerBn);
        assertEquals(a.getString(R.string.pause_server), lastToast());
        assertNull(ImManager.getInstance().getTarget());
    }

    /**
     * Returns the collect rows linking user 1 to this expert with type EXPERT; these three fields
     * are the same ones collect() writes.
     */
    private List<JsonObject> collects(int expertId) {
        return rows("collect", r -> r.get("resId").getAsInt() == expertId && r.get("userId").getAsInt() == 1
                && "EXPERT".equals(r.get("type").getAsString()));
    }

    /**
     * Inserts a collect row directly into the backend, as if it had been made elsewhere.
     */
    private void collect(int expertId) {
        JsonObject row = new JsonObject();
        row.addProperty("userId", 1);
        row.addProperty("resId", expertId);
        row.addProperty("type", "EXPERT");
        backend.db.insert("collect", row);
    }

    /**
     * Returns the item view at a position of the expert list, or null when no view holder is bound
     * there.
     */
    private static View row(Activity a, int position) {
        RecyclerView.ViewHolder holder = ((RecyclerView) a.findViewById(R.id.eRecyclerView)).findViewHolderForAdapterPosition(position);
        // Returning null lets waitUntil conditions keep polling during a relayout instead of
        // throwing.
        return holder == null ? null : holder.itemView;                 // null while the list is laid out again
    }

    /**
     * Returns the resource id the collectIcon drawable was created from, or 0 when the row is
     * missing, so a comparison in waitUntil just waits.
     */
    private static int icon(View root) {
        return root == null ? 0 : shadowOf(((ImageView) root.findViewById(R.id.collectIcon)).getDrawable()).getCreatedFromResId();
    }

    /** Taps the filter tab, picks the options by their text in the picker and confirms. */
    private void pick(Activity a, int tab, String... options) {
        // Opening the tab shows the picker that the base class's pick(options) then acts on.
        clickTab(a, tab);
        pick(options);
    }

    /**
     * Opens the same tab's picker and taps its cancel text, which clears that filter.
     */
    private void cancel(Activity a, int tab) {
        clickTab(a, tab);
        clickText(picker(), "取消");
    }
}
