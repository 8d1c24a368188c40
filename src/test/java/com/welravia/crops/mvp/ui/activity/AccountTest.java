/*
 * Tests the account screens against the backend's member and smsCode tables. Input checks are read
 * from toasts through submit() and expect(); server results are read from toasts,
 * MyApplication.userInfo and member rows. An SMS code is taken from the smsCode rows for a phone
 * and a purpose: 0 for register, 1 for reset and 2 for binding in these tests. Fields keep their
 * text between submit() calls, so each check in a sequence builds on the input left by the ones
 * before it, and reordering them changes which message fires.
 */
package com.welravia.crops.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.welravia.crops.CropsTestBase;
import com.welravia.crops.R;
import com.welravia.crops.app.MyApplication;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.List;

import okhttp3.Dispatcher;

import unnamed.LoginHelper;
import unnamed.Md5Util;

/** The account screens: log in, register, forgotten password, change password, WeChat binding. */
public class AccountTest extends CropsTestBase {

    /**
     * This phone has no member; registerChecks asserts that none is created for it, and the reset
     * screen reports it as unregistered.
     */
    private static final String NEW_PHONE = "13900000009";
    /**
     * Passes every rule that checkPasswordRules exercises.
     */
    private static final String NEW_PASSWORD = "Seed#2024";

    /**
     * The seeded phone and password log in as member 1 and open home. On a second visit, the login
     * screen fills in the saved password.
     */
    @Test
    public void logsInAndRemembersThePassword() {
        LoginActivity login = logIn(PHONE, PASSWORD);
        assertEquals(1, MyApplication.userInfo.getId());
        assertEquals(HomeMainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(login.isFinishing());

        LoginActivity again = start(LoginActivity.class);
        assertEquals(PASSWORD, text(again, R.id.pwdEt));
        ((CheckBox) again.findViewById(R.id.lookPwd)).setChecked(false);
        assertTrue(((EditText) again.findViewById(R.id.pwdEt)).getTransformationMethod() instanceof HideReturnsTransformationMethod);
    }

    @Test
    public void loginChecks() {
        LoginActivity a = start(LoginActivity.class);
        // A short phone number fails the format check before the password is looked at.
        submit(a, R.id.login, "手机号码格式错误", R.id.phoneNumEt, "1380000");
        submit(a, R.id.login, "请输入密码", R.id.phoneNumEt, PHONE, R.id.pwdEt, "");
        type(a, R.id.pwdEt, "Wrong#2019");
        click(a, R.id.login);
        // A wrong password reaches the backend, and its message is shown with no user set.
        waitUntil("the server's message", () -> "账号或密码错误".equals(lastToast()));
        assertNull(MyApplication.userInfo);
        // Without the WeChat app installed, the WeChat button shows only a toast.
        submit(a, R.id.weiXinLogin, "请安装微信客户端");
        // With no active network, login stops with a network toast before any request is sent.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        submit(a, R.id.login, "请检查网络是否正常");
    }

    /**
     * Registers NEW_PHONE with a code the backend issued for purpose 0, then logs in with it.
     */
    @Test
    public void registersThenLogsIn() {
        RegisterActivity r = start(RegisterActivity.class);
        click(r, R.id.tv_agree_text);
        // Both agreement links open web pages; the first is checked by the URL's ending.
        assertTrue(nextStarted().getStringExtra("web_url").endsWith("/UserAgreement.html"));
        click(r, R.id.tv_agree_text2);
        assertEquals(WebViewActivity.class.getName(), nextStarted().getComponent().getClassName());
        type(r, R.id.phoneNumEt, NEW_PHONE);
        click(r, R.id.code);
        String code = smsCode(NEW_PHONE, 0);
        // The countdown text appears once the code request is accepted.
        waitForText(r, "剩余");
        ((CheckBox) r.findViewById(R.id.cb_agree)).setChecked(true);
        // The agreement box must be checked, or the register tap only shows the agreement toast.
        submit(r, R.id.register, null, R.id.codeEt, code, R.id.pwdEt, NEW_PASSWORD, R.id.pwdEtAgain, NEW_PASSWORD);
        waitUntil("registered", () -> "注册成功".equals(lastToast()));
        assertTrue(r.isFinishing());

        logIn(NEW_PHONE, NEW_PASSWORD);
        assertEquals(NEW_PHONE, MyApplication.userInfo.getMobilePhone());
    }

    /**
     * Register's checks in the order the screen applies them, ending with the backend refusing a
     * wrong code and creating no member.
     */
    @Test
    public void registerChecks() {
        RegisterActivity r = start(RegisterActivity.class);
        // The agreement check comes first, even ahead of a bad phone; expect() matches by prefix
        // because the message goes on after the text given here.
        submit(r, R.id.register, "请先查看并同意《", R.id.phoneNumEt, "1390000");
        ((CheckBox) r.findViewById(R.id.cb_agree)).setChecked(true);
        submit(r, R.id.code, "手机号码格式不正确，请重新出入");
        submit(r, R.id.register, "手机号码格式错误");
        submit(r, R.id.register, "请输入密码", R.id.phoneNumEt, NEW_PHONE);
        submit(r, R.id.register, "请再次输入密码", R.id.pwdEt, NEW_PASSWORD);
        submit(r, R.id.register, "请输入验证码", R.id.pwdEtAgain, NEW_PASSWORD);
        // Setting a code and a different second password brings the mismatch check out.
        submit(r, R.id.register, "两次密码不一致", R.id.codeEt, "000000", R.id.pwdEtAgain, "Seed#2025");
        checkPasswordRules(r, R.id.register, R.id.pwdEt, R.id.pwdEtAgain);
        submit(r, R.id.register, null, R.id.pwdEt, NEW_PASSWORD, R.id.pwdEtAgain, NEW_PASSWORD);
        waitUntil("the server's message", () -> "验证码错误".equals(lastToast()));
        // A rejected register leaves no member row for the phone.
        assertTrue(rows("member", m -> NEW_PHONE.equals(str(m, "mobilePhone"))).isEmpty());
    }

    /**
     * The reset screen opens from the login screen and uses a purpose-1 code; afterwards the new
     * password logs member 1 in.
     */
    @Test
    public void resetsThePasswordThenLogsIn() {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.forgetPwd);
        Activity f = startNext();
        assertTrue(f instanceof ForgetPwdActivity);
        type(f, R.id.phoneNumEt, PHONE);
        click(f, R.id.code);
        submit(f, R.id.commit, null, R.id.codeEt, smsCode(PHONE, 1), R.id.pwdEt, NEW_PASSWORD, R.id.pwdEtAgain, NEW_PASSWORD);
        waitUntil("reset", () -> "修改成功".equals(lastToast()));
        assertTrue(f.isFinishing());

        logIn(PHONE, NEW_PASSWORD);
        assertEquals(1, MyApplication.userInfo.getId());
    }

    /**
     * The reset screen's checks, then the backend's two refusals: an unknown phone, and a wrong
     * code for a known one.
     */
    @Test
    public void forgetPwdChecks() {
        ForgetPwdActivity f = start(ForgetPwdActivity.class);
        submit(f, R.id.code, "手机号码不能为空");
        submit(f, R.id.commit, "手机号码格式错误", R.id.phoneNumEt, "1390000");
        submit(f, R.id.commit, "请输入密码", R.id.phoneNumEt, NEW_PHONE);
        submit(f, R.id.commit, "请再次输入密码", R.id.pwdEt, NEW_PASSWORD);
        submit(f, R.id.commit, "请输入验证码", R.id.pwdEtAgain, NEW_PASSWORD);
        submit(f, R.id.commit, "两次密码不一致", R.id.codeEt, "000000", R.id.pwdEtAgain, "Seed#2025");
        checkPasswordRules(f, R.id.commit, R.id.pwdEt, R.id.pwdEtAgain);
        submit(f, R.id.commit, null, R.id.pwdEt, NEW_PASSWORD, R.id.pwdEtAgain, NEW_PASSWORD);
        // The backend reports the unregistered phone before it looks at the code.
        waitUntil("an unknown phone", () -> "该手机号未注册".equals(lastToast()));
        // Only the phone changes; the wrong code and the passwords stay in place from the last
        // submit.
        submit(f, R.id.commit, null, R.id.phoneNumEt, PHONE);
        waitUntil("a wrong code", () -> "验证码错误".equals(lastToast()));
        // The stored hash still matches the seeded password under the same hash-and-suffix scheme,
        // so no refused request changed it.
        assertEquals(Md5Util.md5(PASSWORD + "sii%$#&7v}"), str(backend.db.find("member", 1), "password"));
    }

    @Test
    public void changesThePassword() {
        login();
        ModifyPwdActivity m = start(ModifyPwdActivity.class);
        submit(m, R.id.commit, null, R.id.sourcePwd1, PASSWORD, R.id.newPwd, NEW_PASSWORD, R.id.againPwd, NEW_PASSWORD);
        waitUntil("changed", () -> "修改成功".equals(lastToast()));
        assertTrue(m.isFinishing());
        // The stored hash now matches the new password under the same scheme.
        assertEquals(Md5Util.md5(NEW_PASSWORD + "sii%$#&7v}"), str(backend.db.find("member", 1), "password"));
    }

    /**
     * The commit button shows only while the old password is filled in, and emptying a field shows
     * its toast as soon as the text changes, with no tap.
     */
    @Test
    public void modifyPwdChecks() {
        login();
        ModifyPwdActivity m = start(ModifyPwdActivity.class);
        type(m, R.id.sourcePwd1, "x");
        type(m, R.id.newPwd, "y");
        type(m, R.id.againPwd, "z");
        type(m, R.id.sourcePwd1, "");
        expect("请输入原始密码");
        // Emptying the old password hides the commit button as well as showing the toast.
        assertEquals(View.GONE, m.findViewById(R.id.commit).getVisibility());
        type(m, R.id.sourcePwd1, "Old#2019x");
        assertEquals(View.VISIBLE, m.findViewById(R.id.commit).getVisibility());
        // The fields still hold "y" and "z", so the mismatch fires.
        submit(m, R.id.commit, "两次密码不一致");
        checkPasswordRules(m, R.id.commit, R.id.newPwd, R.id.againPwd);
        submit(m, R.id.commit, null, R.id.newPwd, NEW_PASSWORD, R.id.againPwd, NEW_PASSWORD);
        // Only the backend can tell that the old password is wrong.
        waitUntil("the server's message", () -> "原密码错误".equals(lastToast()));
        type(m, R.id.newPwd, "");
        expect("请输入新密码");
    }

    /**
     * The app's part of WeChat sign-in: the WeChat user's data reaches LoginActivity (the relay's
     * intent, then its handler's "user info" message), wxLogin makes an unbound member (loginType 3),
     * which binds a phone; the bound phone then logs in.
     */
    @Test
    public void bindsAWeChatAccount() throws Exception {
        // newIntent hands openId and unionid to the running screen the way the relay does.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup()
                .newIntent(new Intent().putExtra("openId", "wx-open-9").putExtra("unionid", "wx-union-9")).get();
        // handler is a static field, so it is read with a null receiver.
        Field field = LoginActivity.class.getDeclaredField("handler");
        field.setAccessible(true);
        Message msg = Message.obtain((Handler) field.get(null), 4);
        Bundle data = new Bundle();
        data.putString("result", "{\"nickname\":\"wxfarmer\",\"headimgurl\":\"\",\"sex\":1,\"province\":\"\",\"city\":\"\",\"country\":\"\"}");
        msg.setData(data);
        // Message 4 carries the user data as a JSON string under "result".
        msg.sendToTarget();
        // wxLogin runs before the bind screen is started, so the member row exists once a start is
        // seen.
        waitUntil("the bind screen", () -> shadowOf(app).peekNextStartedActivity() != null);
        JsonObject member = rows("member", r -> "wx-union-9".equals(str(r, "unionId"))).get(0);
        assertEquals(3, member.get("loginType").getAsInt());
        Intent toBind = nextStarted();
        assertEquals(BandAccountActivity.class.getName(), toBind.getComponent().getClassName());
        // The bind screen is started with the intent the login screen built.
        BandAccountActivity band = start(BandAccountActivity.class, toBind);

        type(band, R.id.phoneNumEt, NEW_PHONE);
        click(band, R.id.code);
        submit(band, R.id.bandBn, null, R.id.codeEt, smsCode(NEW_PHONE, 2), R.id.pwdEt, NEW_PASSWORD);
        // A successful bind logs the member in, stores the union id and finishes both screens.
        waitUntil("bound", () -> MyApplication.userInfo != null);
        assertEquals(member.get("id").getAsInt(), MyApplication.userInfo.getId());
        assertEquals("wx-union-9", LoginHelper.getUnionId(app));
        assertTrue(band.isFinishing());
        assertTrue(login.isFinishing());

        // The bound phone and password now log in to the same member.
        logIn(NEW_PHONE, NEW_PASSWORD);
        assertEquals(member.get("id").getAsInt(), MyApplication.userInfo.getId());
    }

    /**
     * Bind screen checks on an unbound member inserted directly; a wrong code leaves that member
     * unbound and the screen open.
     */
    @Test
    public void bandAccountChecks() {
        JsonObject row = new JsonObject();
        row.addProperty("unionId", "wx-union-9");
        row.addProperty("loginType", 3);
        // insert() returns the new row's id, which the screen receives as "userId".
        int id = backend.db.insert("member", row);
        BandAccountActivity b = start(BandAccountActivity.class, new Intent(app, BandAccountActivity.class)
                .putExtra("userId", id).putExtra("unionid", "wx-union-9"));
        submit(b, R.id.code, "手机号码不能为空");
        submit(b, R.id.bandBn, "手机号码格式错误", R.id.phoneNumEt, "1390000");
        submit(b, R.id.bandBn, "请输入密码", R.id.phoneNumEt, NEW_PHONE);
        checkPasswordRules(b, R.id.bandBn, R.id.pwdEt);
        submit(b, R.id.bandBn, null, R.id.pwdEt, NEW_PASSWORD, R.id.codeEt, "000000");
        // The refusal's toast comes from the HTTP callback, so the test waits for OkHttp to finish
        // the call and then idles the main looper before reading the toast.
        Dispatcher network = OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        waitUntil("the answer", () -> network.runningCallsCount() == 0);
        idle();
        assertTrue(!b.isFinishing());
        expect("验证码错误");
        assertNull(MyApplication.userInfo);
        // loginType 3 remains, so the refused bind changed nothing in the backend.
        assertEquals(3, backend.db.find("member", id).get("loginType").getAsInt());
        long throttle = System.currentTimeMillis() + 1000;  // the code button takes one tap a second
        waitUntil("the code button's throttle", () -> System.currentTimeMillis() > throttle);
        submit(b, R.id.code, "手机号码格式不正确", R.id.phoneNumEt, "1390000");
        // A phone refused by the format check does not start the countdown, so the button stays
        // enabled.
        assertTrue(b.findViewById(R.id.code).isEnabled());
    }

    /** Each password rule's message, the same password typed into every given field. */
    private void checkPasswordRules(Activity a, int button, int... fields) {
        // The first and last passwords each expect the pwd_check_protocol message, and each of the
        // others one pattern rule's message. Typing the same password into every field keeps the
        // mismatch check from firing first.
        String[][] cases = {{"Ab#1", a.getString(R.string.pwd_check_protocol)}, {"qwer#2024", "不能含有横向连续字符串"},
                {"1qaz#2024", "不能含有斜向连续字符串"}, {"abcd#2024", "不能含有a-z,z-a连续字符串"},
                {"aaaa#2024", "不能含有连续4个相同的字符串"}, {"pkrtwgyl", a.getString(R.string.pwd_check_protocol)}};
        for (String[] c : cases) {
            for (int field : fields) {
                type(a, field, c[0]);
            }
            // No pairs are passed, so this only taps the button.
            submit(a, button, c[1]);
        }
    }

    /** Types each (id, text) pair, clicks the button and, when given, expects that toast at once. */
    private void submit(Activity a, int button, String toast, Object... idAndText) {
        // idAndText must alternate an Integer view id and a String; an odd length or wrong types
        // throw here.
        for (int i = 0; i < idAndText.length; i += 2) {
            type(a, (Integer) idAndText[i], (String) idAndText[i + 1]);
        }
        click(a, button);
        // A null toast is for results the backend decides; the test awaits those itself.
        if (toast != null) {
            expect(toast);
        }
    }

    private static void expect(String toast) {
        String shown = lastToast();
        // Matching by prefix lets a message with a variable tail pass, and a missing toast fails
        // with both values in the message.
        assertTrue("toast \"" + shown + "\", expected \"" + toast + "\"", shown != null && shown.startsWith(toast));
    }

    private LoginActivity logIn(String phone, String password) {
        // Clearing the user first makes the wait below see this login rather than an earlier one.
        MyApplication.userInfo = null;
        LoginActivity a = start(LoginActivity.class);
        submit(a, R.id.login, null, R.id.phoneNumEt, phone, R.id.pwdEt, password);
        waitUntil("logged in", () -> MyApplication.userInfo != null);
        return a;
    }

    /** The SMS code the backend issued to the phone for that purpose (it logs it, as it can send none). */
    private String smsCode(String phone, int type) {
        // The code is issued asynchronously, so this waits for the row. get(0) returns the first
        // matching code, so each test requests one code per phone and purpose.
        waitUntil("an SMS code", () -> !codes(phone, type).isEmpty());
        return str(codes(phone, type).get(0), "code");
    }

    private List<JsonObject> codes(String phone, int type) {
        return rows("smsCode", c -> phone.equals(str(c, "mobilePhone")) && c.get("type").getAsInt() == type);
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        return ((EditText) a.findViewById(id)).getText().toString();
    }

    private static String str(JsonObject row, String key) {
        // Returns null for a missing key or a JSON null, because getAsString would throw on
        // JsonNull.
        return row.has(key) && !row.get(key).isJsonNull() ? row.get(key).getAsString() : null;
    }
}
