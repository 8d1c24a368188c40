/*
 * Tests the start of the app against the backend's content. The first test launches from the
 * package's launcher intent: with nothing saved, the welcome screen finishes at once and home
 * opens, and each bottom tab then shows its own backend content. The second test checks that the
 * centre ask tab requires a login. The tall screen qualifier lets more of each list be laid out at
 * once for shows() to find.
 */
package com.welravia.crops;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.welravia.crops.mvp.ui.activity.HomeMainActivity;
import com.welravia.crops.mvp.ui.activity.LoginActivity;
import com.welravia.crops.mvp.ui.activity.WelcomeActivity;
import com.welravia.crops.mvp.ui.activity.answers.AskQuestionActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** The start: launcher, home screen and its tabs, filled from the backend. */
@Config(qualifiers = "h1200dp")
public class StartTest extends CropsTestBase {

    @Test
    public void launcherOpensHomeWhoseTabsShowTheBackendsContent() {
        grant();
        Activity welcome = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        assertTrue(welcome instanceof WelcomeActivity);
        // With no saved credentials, WelcomeActivity finishes at once after starting home.
        assertTrue("nothing saved: home at once", welcome.isFinishing());
        Activity home = startNext();
        assertTrue(home instanceof HomeMainActivity);

        waitForText(home, "小麦叶子发黄是什么原因？");
        assertTrue(shows(home, "番茄出现裂果怎么办？"));
        // Home lists only top questions, so a question that is not a top question must be absent.
        assertFalse("only top questions are on home", shows(home, "苹果树什么时候剪枝最好？"));
        assertTrue(shows(home, "多为缺氮所致"));
        assertTrue(shows(home, "测土配肥"));
        // The banner becomes visible only once the adverts arrive from the backend.
        waitUntil("the advert banner", () -> home.findViewById(R.id.home_banner).getVisibility() == View.VISIBLE);

        clickText(home, "资讯");
        waitForText(home, "新型职业农民培训启动");
        assertTrue(shows(home, "市场行情"));

        clickText(home, "问答");
        waitForText(home, "粮食作物");
        waitForText(home, "小麦叶子发黄是什么原因？");
        // The tomato question, which is on home, is not in this tab's list.
        assertFalse(shows(home, "番茄出现裂果怎么办？"));

        clickText(home, "我的");
        // Logged out, the "mine" tab shows the login prompt instead of a member's data.
        waitForText(home, "点击登录");
        assertTrue(shows(home, "我的测土"));
    }

    @Test
    public void centreTabOpensAskingOnlyForALoggedInUser() {
        grant();
        HomeMainActivity home = start(HomeMainActivity.class);

        clickText(home, "提问");
        // Logged out, the tab shows a toast and starts LoginActivity.
        assertEquals("请先登录", lastToast());
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        login();
        clickText(home, "提问");
        Intent ask = nextStarted();
        assertEquals(AskQuestionActivity.class.getName(), ask.getComponent().getClassName());
        // The default of -1 tells a missing style extra apart from the style 0 that the centre tab
        // sends.
        assertEquals(0, ask.getIntExtra("ask_question_ui_style", -1));
        // Opening the ask screen does not switch away from the home tab.
        assertTrue("the home tab stays shown", shows(home, "测土配肥"));
    }
}
