/*
 * Covers the Mine tab's screens, checking both what is shown and the rows the per-test backend
 * stores. Tests reach sub-screens by clicking layouts and starting the intent the app started.
 * They feed picker and activity results back by hand, and they seed extra rows through the collect
 * and soil helpers before a screen loads. The qualifier gives a 1000dp-tall screen, so
 * RecyclerViews lay out more rows for row() and tap(), which reach only laid-out children. Member
 * 1 is the seeded member; the other seeded phone numbers serve as accounts with no messages,
 * questions or soil tests.
 */
package com.welravia.crops;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelectorActivity;
import com.welravia.crops.app.MyApplication;
import com.welravia.crops.mvp.model.entity.AnswersInfo;
import com.welravia.crops.mvp.model.entity.MessageBean;
import com.welravia.crops.mvp.model.entity.SoilBean;
import com.welravia.crops.mvp.ui.activity.AgriKnowDetActivity;
import com.welravia.crops.mvp.ui.activity.LoginActivity;
import com.welravia.crops.mvp.ui.activity.MineCollectActivity;
import com.welravia.crops.mvp.ui.activity.MineQuestionsActivity;
import com.welravia.crops.mvp.ui.activity.MineSoilActivity;
import com.welravia.crops.mvp.ui.activity.ModifyNickNameActivity;
import com.welravia.crops.mvp.ui.activity.ModifyPwdActivity;
import com.welravia.crops.mvp.ui.activity.MyMessageActivity;
import com.welravia.crops.mvp.ui.activity.PersonInfoActivity;
import com.welravia.crops.mvp.ui.activity.SettingActivity;
import com.welravia.crops.mvp.ui.activity.SoilDetailActivity;
import com.welravia.crops.mvp.ui.activity.SystemInfoDetailActivity;
import com.welravia.crops.mvp.ui.activity.answers.AnswerDetailActivity;
import com.welravia.crops.mvp.ui.fragment.AgriKnowCollecctFragment;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import unnamed.LoginHelper;
import unnamed.SharedPrefsHelper;

/** The Mine tab's screens: profile, settings, messages, collections, my questions, my soil tests. */
@Config(qualifiers = "h1000dp")
public class MineTest extends CropsTestBase {

    @After
    public void clearPicks() {
        // RUN_IMAGES is static, so images queued in one test are cleared before any later pick can
        // see them.
        PictureSelectorActivity.RUN_IMAGES.clear();
    }

    @Test
    public void profileEditsAreSavedAndShownAgain() throws Exception {
        login();
        PersonInfoActivity a = start(PersonInfoActivity.class);
        // The area line appears only once the profile has loaded from the backend.
        waitForText(a, "河南省-郑州市");
        assertTrue(shows(a, "张农") && shows(a, "13800000001"));

        click(a, R.id.nickNameLayout);                      // the nickname comes back by "modify_username"
        Activity nick = startNext();
        assertTrue(nick instanceof ModifyNickNameActivity);
        ((EditText) nick.findViewById(R.id.nick_name_edit)).setText("张丰收");
        click(nick, R.id.nick_name_save);
        // Saving finishes the nickname screen at once, while the backend row changes later, so the
        // name is polled.
        assertTrue(nick.isFinishing());
        waitUntil("nickname saved", () -> "张丰收".equals(member().get("userName").getAsString()));

        click(a, R.id.area);                                // saved at once
        pick("山东省", "青岛市");
        // A province is picked in the first picker list and a city in the second, then confirmed.
        // The member's villageId becomes 8 for that city, and the province is stored as
        // countryName.
        waitUntil("area saved", () -> member().get("villageId").getAsInt() == 8);
        assertEquals("山东省", member().get("countryName").getAsString());

        File png = File.createTempFile("head", ".png");               // the avatar: picked, uploaded, saved
        // Writes the first four bytes of the PNG signature into a temporary file, which is then
        // queued as the image the picker returns.
        Files.write(png.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        PictureSelectorActivity.RUN_IMAGES.add(png.getPath());
        click(a, R.id.headIcon);
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        // The picker is started for a result. The test builds it from that same intent, creates
        // it, and hands its result code and intent back to the profile screen, as Android does on
        // return.
        Activity picked = Robolectric.buildActivity(PictureSelectorActivity.class, pick).create().get();
        shadowOf(a).receiveResult(pick, shadowOf(picked).getResultCode(), shadowOf(picked).getResultIntent());
        // The avatar is done when the member's img names a stored upload. The next check shows
        // that saving the avatar kept the new nickname.
        waitUntil("avatar saved", () -> backend.uploads.containsKey(member().get("img").getAsString()));
        assertEquals("张丰收", member().get("userName").getAsString());

        // Both a fresh profile screen and the app's userInfo carry the edits, not only the screen
        // that made them.
        PersonInfoActivity again = start(PersonInfoActivity.class);
        waitForText(again, "山东省-青岛市");
        assertTrue(shows(again, "张丰收"));
        assertEquals("张丰收", MyApplication.userInfo.getUserName());

        click(again, R.id.xGLayout);
        assertEquals(ModifyPwdActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void logoutClearsSavedLoginAndOpensLogin() {
        login();
        // Credentials are saved first, so the logout can be seen clearing the password while
        // keeping the phone number.
        LoginHelper.saveCredentials(app, PHONE, PASSWORD);
        SettingActivity a = start(SettingActivity.class);
        click(a, R.id.exitLogin);
        assertNull(MyApplication.userInfo);
        assertEquals("", LoginHelper.getUserPassword(app));
        assertEquals(PHONE, LoginHelper.getUserName(app));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(a.isFinishing());

        // With no member left, a new settings screen hides the logout entry.
        SettingActivity loggedOut = start(SettingActivity.class);
        assertFalse(shows(loggedOut, "退出登录"));
    }

    @Test
    public void settingsShowVersionAboutAndUpdates() throws Exception {
        // The version name is read from the package info, so the assertions follow whatever the
        // build declares.
        String version = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        SettingActivity a = start(SettingActivity.class);
        assertTrue(shows(a, version));
        // The update marker is absent while no newer version code has been stored.
        assertFalse(shows(a, "new"));
        click(a, R.id.aboutLayout);
        assertTrue(shows(startNext(), "V" + version));

        click(a, R.id.updateLayout);                        // the backend's version "1" is this one
        waitUntil("version answer", () -> "已经是最新版本".equals(lastToast()));

        JsonObject newer = new JsonObject();
        newer.addProperty("versionCode", "2");
        newer.addProperty("downloadUrl", "upload/crops2.apk");
        newer.addProperty("information", "修复问题");
        // A newer appVersion row makes the next check offer an update.
        backend.db.insert("appVersion", newer);
        click(a, R.id.updateLayout);
        // Each call to nextStarted consumes one intent, so the poll skips any earlier intents and
        // stops on the one titled for version 2.
        waitUntil("update offered", () -> {
            Intent next = nextStarted();
            return next != null && "2版震撼来袭".equals(next.getStringExtra("title"));
        });

        SharedPrefsHelper.putInt(app, "on_line_version_code", 2);   // seen online by the home screen
        assertTrue(shows(start(SettingActivity.class), "new"));
    }

    @Test
    public void messagesAreReadAndDeleted() {
        login();
        MyMessageActivity a = start(MyMessageActivity.class);
        waitForText(a, "春耕期间专家在线时间延长。");
        RecyclerView list = a.findViewById(R.id.mRecyclerView);
        // The red dot marks unread messages: it is shown for the unread notice and hidden for the
        // message already read.
        assertEquals(View.VISIBLE, row(list, "系统通知").findViewById(R.id.redPoint).getVisibility());
        assertEquals(View.GONE, row(list, "测土结果已出").findViewById(R.id.redPoint).getVisibility());

        // The click goes to the row's swipe_content view. The idle that follows lets the click's
        // work run before the started intent is read.
        row(list, "系统通知").findViewById(R.id.swipe_content).performClick();
        idle();
        Intent detail = nextStarted();
        assertEquals(SystemInfoDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, ((MessageBean) detail.getSerializableExtra("item")).getId());
        assertTrue(shows(start(detail), "春耕期间专家在线时间延长。"));
        // Message 1 becomes read in the backend, and the open list hides its dot without being
        // reopened.
        waitUntil("notice read", () -> message(1).get("readed").getAsBoolean());
        assertEquals(View.GONE, row(list, "系统通知").findViewById(R.id.redPoint).getVisibility());

        row(list, "您的问题有了新回答").findViewById(R.id.swipe_content).performClick();
        idle();
        Intent answer = nextStarted();
        assertEquals(AnswerDetailActivity.class.getName(), answer.getComponent().getClassName());
        assertEquals(1, answer.getIntExtra("answer_info_id", 0));
        // Message 2 is marked read even though its answer screen is never started, so the tap in
        // the list is what marks it.
        waitUntil("answer message read", () -> message(2).get("readed").getAsBoolean());

        row(list, "测土结果已出").findViewById(R.id.tv_delete).performClick();
        idle();
        // Deleting drops the row from the screen at once, before the backend row is gone.
        assertFalse(shows(a, "测土结果已出"));
        waitUntil("message deleted", () -> message(3) == null);
        row(list, "系统通知").findViewById(R.id.tv_delete).performClick();
        waitUntil("notice deleted", () -> message(1) == null);

        // A reopened list loads only the message that was not deleted.
        MyMessageActivity reopened = start(MyMessageActivity.class);
        waitForText(reopened, "您的问题有了新回答");
        assertFalse(shows(reopened, "系统通知") || shows(reopened, "测土结果已出"));
    }

    @Test
    public void messageBranches() {
        Activity pushed = start(SystemInfoDetailActivity.class,       // a push names the notice by id
                new Intent(app, SystemInfoDetailActivity.class).putExtra("system_info_id", 1));
        waitForText(pushed, "春耕期间专家在线时间延长。");

        login("13800000002");                               // no messages
        MyMessageActivity a = start(MyMessageActivity.class);
        waitForText(a, "暂无消息");
        // The chat button swaps fragments: the one at index 1 is shown and the message list at
        // index 0 is hidden.
        click(a, R.id.chatButton);                          // the chat list: no conversations here
        assertFalse(a.getSupportFragmentManager().getFragments().get(1).isHidden());
        assertTrue(a.getSupportFragmentManager().getFragments().get(0).isHidden());
    }

    @Test
    public void collectionsAreListedAndKnowledgeUncollected() {
        login();
        // One collect of each kind: a knowledge collect goes to videoLog as LIKE, while expert and
        // post collects go to the collect table by resId.
        collect("videoLog", "wikiId", 1, "LIKE");
        collect("collect", "resId", 1, "EXPERT");
        collect("collect", "resId", 1, "POST");
        MineCollectActivity a = start(MineCollectActivity.class);
        waitForText(a, "王建国");
        waitForText(a, "小麦叶子发黄是什么原因？");

        ((ViewPager) a.findViewById(R.id.collect_pager)).setCurrentItem(1);
        // Pager page 1 holds the knowledge collects. Each page is a fragment, found by its type.
        waitForText(a, "小麦条锈病");
        RecyclerView knowList = fragment(a, AgriKnowCollecctFragment.class).getView().findViewById(R.id.mRecyclerView);
        tap(knowList, 0);
        Intent open = nextStarted();
        assertEquals(1, open.getIntExtra("konwId", 0));
        // The index extra carries the row position 0. The detail posts it when the collect is
        // taken back, so the list can drop that row.
        assertEquals(0, open.getIntExtra("index", -1));
        Activity detail = start(open);
        assertTrue(detail instanceof AgriKnowDetActivity);
        waitForText(detail, "小麦条锈病");
        click(detail, R.id.collectLayout);                 // the collect is cancelled there
        waitUntil("uncollected", () -> rows("videoLog", v -> "LIKE".equals(v.get("type").getAsString())).isEmpty());
        // The row disappears from the collect screen that is still open, checked through the
        // list's own texts.
        waitUntil("dropped from the list", () -> !texts(knowList).contains("小麦条锈病"));
    }

    @Test
    public void aFailedPageOfKnowledgeCollectsIsAskedForAgain() throws IOException {
        login();
        // Eleven rows, one more than the ten the first page loads, make a second page necessary.
        for (int i = 0; i < 11; i++) {
            collect("videoLog", "wikiId", 1, "LIKE");
        }
        MineCollectActivity a = start(MineCollectActivity.class);
        ((ViewPager) a.findViewById(R.id.collect_pager)).setCurrentItem(1);
        RecyclerView list = fragment(a, AgriKnowCollecctFragment.class).getView().findViewById(R.id.mRecyclerView);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        waitUntil("page 1", () -> adapter.getData().size() == 10);
        // The second page request is made to fail and is then retried through the footer. Only the
        // retry brings in the eleventh row.
        failNextPageThenRetry(list);
        waitUntil("page 2", () -> adapter.getData().size() == 11);
    }

    @Test
    public void myQuestionsShowTheirStatus() {
        login();
        MineQuestionsActivity a = start(MineQuestionsActivity.class);
        waitForText(a, "申请审核已通过");
        assertTrue(shows(a, "申请审核中"));
        assertTrue(shows(a, "已拒绝（内容不完整）"));
        assertFalse(shows(a, "番茄出现裂果怎么办？"));       // member 2's

        RecyclerView list = a.findViewById(R.id.mRecyclerView);
        row(list, "玉米苗期怎么施肥？").performClick();         // pending: nothing to open
        assertNull(nextStarted());
        row(list, "苹果树什么时候剪枝最好？").performClick();
        Intent open = nextStarted();
        assertEquals(AnswerDetailActivity.class.getName(), open.getComponent().getClassName());
        // An approved question opens the answer screen with the whole question object, here id 3.
        assertEquals(3, ((AnswersInfo) open.getSerializableExtra("data_entity")).getId());

        login("13800000003");
        // Another member with no questions gets the empty text.
        waitForText(start(MineQuestionsActivity.class), "暂无提问");
    }

    @Test
    public void mySoilTestsShowTheirStatus() {
        login();
        // Two copies of seeded soil row 1 add a refused application and a checked one. Each gets
        // an address built from its status and agent status, for example REFUSED0.
        soil("REFUSED", 0);
        soil("CHECKED", 1);
        MineSoilActivity a = start(MineSoilActivity.class);
        // The wait uses one status line. The remaining texts are then checked on the loaded list.
        waitForText(a, "申请审核已通过，测土完成。    >>查看配肥详情");
        for (String text : new String[]{"申请审核中", "已拒绝", "申请审核已通过，测土经办中", "郑州市中牟县", "2019-02-28"}) {
            assertTrue(text, shows(a, text));
        }
        RecyclerView list = a.findViewById(R.id.mRecyclerView);
        // Tapping a pending application's status opens nothing.
        row(list, "申请审核中").findViewById(R.id.status).performClick();
        assertNull(nextStarted());
        // The row still holding the seeded address opens the soil detail with the whole record.
        row(list, "郑州市中牟县").findViewById(R.id.status).performClick();
        Intent open = nextStarted();
        assertEquals(SoilDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("ZM-001", ((SoilBean) open.getSerializableExtra("item")).getSampling_code());

        login("13800000003");
        waitForText(start(MineSoilActivity.class), "暂无测土申请");
    }

    private JsonObject member() {
        // Member 1's current backend row, read afresh on every poll.
        return backend.db.find("member", 1);
    }

    private JsonObject message(int id) {
        // Returns null once the message is deleted, which the delete waits rely on.
        return backend.db.find("message", id);
    }

    private void collect(String table, String key, int id, String type) {
        // Adds a row for member 1 to the table, with the id stored under the given key (wikiId or
        // resId).
        JsonObject row = new JsonObject();
        row.addProperty("userId", 1);
        row.addProperty(key, id);
        row.addProperty("type", type);
        backend.db.insert(table, row);
    }

    private void soil(String status, int agentStatus) {
        // deepCopy leaves seeded row 1 unchanged while the copy is altered.
        JsonObject row = backend.db.find("soil", 1).deepCopy();
        row.addProperty("status", status);
        row.addProperty("agent_status", agentStatus);
        row.addProperty("sampling_address", status + agentStatus);
        backend.db.insert("soil", row);
    }

    /**
     * Returns the first fragment of the given type in the activity, failing when there is none.
     */
    private static Fragment fragment(MineCollectActivity a, Class<?> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The list's shown row that holds this text. */
    private static View row(RecyclerView list, String text) {
        // Only children the list has laid out are searched, so a row outside the laid-out area is
        // not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row with " + text + " in " + texts(list));
    }
}
