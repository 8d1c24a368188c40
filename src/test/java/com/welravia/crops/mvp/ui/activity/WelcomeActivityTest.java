/*
 * Tests the launcher's automatic login. Saved phone credentials log member 1 in, connect the chat
 * with the member's token, and home's "mine" tab shows the member and the unread count. A saved
 * WeChat union id that the backend refuses still leads to home with no user.
 */
package com.welravia.crops.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.welravia.crops.CropsTestBase;
import com.welravia.crops.R;
import com.welravia.crops.app.MyApplication;

import org.junit.Test;

import backend.Backend;

import unnamed.ImManager;
import unnamed.LoginHelper;

/** The auto-login of the launcher. */
public class WelcomeActivityTest extends CropsTestBase {

    @Test
    public void savedPasswordLogsTheMemberInThenHomeShowsThem() {
        LoginHelper.saveCredentials(app, PHONE, PASSWORD);
        grant();
        start(WelcomeActivity.class);

        waitUntil("the auto-login", () -> MyApplication.userInfo != null);
        assertEquals(1, MyApplication.userInfo.getId());
        // The chat token is the one the backend issued to member 1, and the connection is made
        // during the automatic login.
        assertEquals("rc-token-1", ImManager.getInstance().getToken());
        assertTrue(ImManager.getInstance().isConnected());

        Activity home = startNext();
        assertTrue(home instanceof HomeMainActivity);
        clickText(home, "我的");
        waitForText(home, "张农");
        TextView unread = home.findViewById(R.id.redPoint);
        // The red point shows the member's count of unread messages.
        waitUntil("the unread count", () -> "2".contentEquals(unread.getText()));
    }

    @Test
    public void refusedWeChatLoginStillOpensHome() {
        LoginHelper.saveUnionId(app, "wx-union-9");
        // Replacing the wxLogin route makes the backend fail with that message.
        backend.route("MemberService/wxLogin", req -> {
            throw new Backend.Fail("微信授权失败");
        });
        start(WelcomeActivity.class);
        waitUntil("the home screen", () -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(HomeMainActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The refusal leaves no user set, yet home still opens.
        assertNull(MyApplication.userInfo);
    }
}
