/*
 * Runs the sign-in screen. Phone-and-password login passes local checks and then goes to the
 * injected presenter. The weixin path starts authorization, takes the returned tokens in
 * onNewIntent, and then advances through LoginHandler message codes: 2 is the token check, 3 is a
 * refresh (used only when the check fails), 4 is the user info and server login, and 5 is the
 * avatar bytes. The static token fields, handler and ApiClient are the state these steps share,
 * and initData creates the handler, client and helper that every click and new intent relies on. A
 * successful login, whether from an EventBus post tagged band_account_success or from the weixin
 * callback, ends in loginSuccess, which opens the home screen unless the launch type is FFCS and
 * then finishes this activity.
 */
package com.welravia.crops.mvp.ui.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welravia.baselibrary.base.BaseSupportActivity;
import com.welravia.baselibrary.login.bean.LoginType;
import com.welravia.crops.R;
import com.welravia.crops.api.entity.ResultDataBean;
import com.welravia.crops.app.MyApplication;
import com.welravia.crops.mvp.model.entity.UserInfo;
import com.welravia.crops.mvp.presenter.LoginPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.ApiClient;
import unnamed.AppInfo;
import unnamed.DaggerLoginComponent;
import unnamed.LoadingDialog;
import unnamed.LoginContract;
import unnamed.LoginHelper;
import unnamed.LoginModule;
import unnamed.NetworkUtils;
import unnamed.PhoneValidator;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import unnamed.WxLoginHelper;
import unnamed.WxRequestHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * Acts both as the LoginContract.View2 that the presenter drives and as the EventBus subscriber
 * for loginSuccess.
 */
public class LoginActivity extends BaseSupportActivity<LoginPresenter> implements LoginContract.View2 {


    @BindView(R.id.img_left)
    TextView imgLeft;
    @BindView(R.id.common_toolbar_title_tv)
    TextView commonToolbarTitleTv;
    @BindView(R.id.common_toolbar)
    Toolbar commonToolbar;
    @BindView(R.id.phoneNumEt)
    EditText phoneNumEdit;
    @BindView(R.id.pwdEt)
    EditText pwdEt;
    @BindView(R.id.cb_remember)
    CheckBox cbRemember;
    @BindView(R.id.forgetPwd)
    TextView forgetPwd;
    @BindView(R.id.login)
    TextView login;
    @BindView(R.id.register)
    TextView register;
    @BindView(R.id.lookPwd)
    CheckBox lookPwd;
    @BindView(R.id.weiXinLogin)
    LinearLayout weiXinLogin;

    /**
     * Created in initData and used by the weixin click and by onNewIntent.
     */
    private WxLoginHelper wxLoginHelper;
    /**
     * Static so the static LoginHandler can reach them without holding the activity. The handler
     * is what the weixin request helpers report to, and onDestroy drops its pending messages.
     */
    private static LoginHandler handler;
    private static ApiClient loginManager;
    /**
     * Static so LoginHandler can read and rewrite the tokens. They outlive any single instance and
     * are overwritten on every onNewIntent.
     */
    private static String openId;
    private static String accessToken;
    private static String refreshToken;
    private static String scope;
    private static String unionId;

    /**
     * Read from the "PLATFORM_KEY" extra. It is null when that extra is absent, and loginSuccess
     * treats null like any type other than FFCS.
     */
    private LoginType loginType;
    /**
     * Set true only by the weixin click, so onNewIntent exchanges tokens only for an authorization
     * this screen started. It is cleared after one use.
     */
    private boolean waitingWxAuth = false;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login; 
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // These three must exist before any click, new intent or handler message touches them.
        handler = new LoginHandler(this);
        loginManager = ApiClient.getInstance();
        wxLoginHelper = new WxLoginHelper();
        commonToolbarTitleTv.setText(getString(R.string.login));
        imgLeft.setVisibility(View.VISIBLE);
        setupPasswordToggle();

        // Prefills the fields with the values LoginHelper has stored, so a remembered login
        // appears already filled in.
        String userName = LoginHelper.getUserName(this);
        String userPassword = LoginHelper.getUserPassword(this);
        phoneNumEdit.setText(userName);
        pwdEt.setText(userPassword);

        Intent intent = getIntent();
        // The cast yields null when the extra is missing.
        loginType = (LoginType) intent.getSerializableExtra("PLATFORM_KEY");

        // An optional message from whoever launched this screen, shown once as a toast.
        String dialogMsg = intent.getStringExtra("dialogMsg");
        if (!StringUtils.isEmpty(dialogMsg)) {
            ToastUtils.show(dialogMsg);
        }
    }

    private void setupPasswordToggle() {
        lookPwd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton view, boolean isChecked) {
                // Unchecked shows the password as plain text and checked masks it, so the box's
                // initial state in the layout decides what the user sees first.
                if (!isChecked) {
                    pwdEt.setTransformationMethod(HideReturnsTransformationMethod.
                            getInstance());
                } else {
                    pwdEt.setTransformationMethod(PasswordTransformationMethod.
                            getInstance());
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds through LoginActivity_ViewBinding, which fills the @BindView fields and attaches
        // the debounced onViewClick listeners.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.img_left, R.id.login,
            R.id.forgetPwd,
            R.id.register,R.id.weiXinLogin})
    void onViewClick(View view) {

        // All five clickable views from the @OnClick list share this switch.
        switch (view.getId()) {
            case R.id.forgetPwd:{
                ArmsUtils.startActivity(ForgetPwdActivity.class);
            }
            break;
            case R.id.login: {
                // The checks run in order: network, phone format, then a non-empty password. The
                // first failure shows a toast and returns before the presenter is called.
                if(!NetworkUtils.isNetworkAvailable()){ 
                    ToastUtils.show("请检查网络是否正常");
                    return ;
                }
                if (!PhoneValidator.isValidPhone(phoneNumEdit.getText().toString())) {
                    ToastUtils.show("手机号码格式错误");
                    return;
                }
                if (StringUtils.isEmpty(pwdEt.getText().toString())) {
                    ToastUtils.show("请输入密码");
                    return;
                }
                // The remember-box state is handed to the presenter together with the raw text of
                // both fields.
                boolean selected = cbRemember.isChecked();
                mPresenter.login(phoneNumEdit.getText().toString(), pwdEt.getText().toString(), selected);
            }
            break;
            case R.id.register: {
                ArmsUtils.startActivity(RegisterActivity.class);
            }
            break;
            case R.id.weiXinLogin: {
                // Authorization needs the client installed under this package name. Without it
                // nothing is sent and waitingWxAuth stays unchanged.
                if (!AppInfo.isAppInstalled("com.tencent.mm")) {
                    ToastUtils.show("请安装微信客户端");
                    return;
                }
                // Set before authorize, so the onNewIntent that carries the result back recognises
                // it as expected.
                waitingWxAuth = true;
                wxLoginHelper.authorize(getApplicationContext());
            }
            break;
            case R.id.img_left:
                killMyself();
                break;
        }
    }

    @Override
    @Subscriber(tag = "band_account_success", mode = ThreadMode.MAIN)
    public void loginSuccess(ResultDataBean<UserInfo> data) {
        // A failed result only shows its message, and the activity stays open.
        if (!data.isSuccess()) {
            ToastUtils.show(data.getMsg());
            return;
        }

        // With FFCS the activity only finishes, returning to whatever started it. Any other type,
        // including null, opens the home screen first.
        if (loginType != LoginType.FFCS) {
            ArmsUtils.startActivity(HomeMainActivity.class);
        }
        killMyself();
    }

    @Override
    public void showUserInfo(ResultDataBean<UserInfo> data) {
        // This default is kept when data or its message is empty according to StringUtils.
        String message = "登录失败";
        if (!StringUtils.isEmpty(data) && !StringUtils.isEmpty(data.getMessage())) {
            message = data.getMessage();
        }
        ToastUtils.show(message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        loginManager = null;
        // Drops every queued handler message and callback, so no pending weixin step runs against
        // this finished activity.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with a LoginModule wrapping this view, then injects this
        // activity's members.
        DaggerLoginComponent
                .builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here, before the snackbar is reached.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoadingMessage(String msg) {
        LoadingDialog.show(this, msg);
    }

    @Override
    public void showLoading() {
        LoadingDialog.show(this, "");
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dismiss();
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent, so later getIntent calls see this one rather than the launch
        // intent.
        setIntent(intent);
        // Every extra is copied even when it is missing, so an intent without tokens overwrites
        // earlier values with null.
        openId = intent.getStringExtra("openId");
        accessToken = intent.getStringExtra("accessToken");
        refreshToken = intent.getStringExtra("refreshToken");
        scope = intent.getStringExtra("scope");
        unionId = intent.getStringExtra("unionid");
        // Clearing the flag after one call means a later new intent does not repeat the token
        // exchange.
        if (waitingWxAuth) {
            wxLoginHelper.getAccessToken(handler, openId, accessToken);
            waitingWxAuth = false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Holds the activity only weakly, so queued messages don't keep a finished activity alive. It
     * reaches the tokens and the client through the outer class's static fields.
     */
    static class LoginHandler extends Handler {
        private final WeakReference<LoginActivity> activityRef;

        public LoginHandler(LoginActivity loginActivity) {
            activityRef = new WeakReference<>(loginActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Each message carries its payload in the Bundle: text under "result" for codes 2 to
            // 4, and bytes under "imgdata" for code 5.
            int what = msg.what;
            Bundle data = msg.getData();
            switch (what) {
                case 2: {
                    try {
                        JSONObject json = new JSONObject(data.getString("result"));
                        // errcode 0 means the current access token still works, so the flow goes
                        // straight to user info (code 4). Any other code refreshes first (code 3).
                        // A missing errcode throws JSONException, which is only logged, and the
                        // chain stops.
                        if (json.getInt("errcode") == 0) { //判断access_token是否过期
                            String url = String.format("https://api.weixin.qq.com/sns/userinfo?access_token=%s&openid=%s", accessToken, openId);
                            WxRequestHelper.request(handler, url, 4);
                        } else {
                            String url = String.format("https://api.weixin.qq.com/sns/oauth2/refresh_token?appid=%s&grant_type=refresh_token&refresh_token=%s", "YOUR_WX_APP_ID", refreshToken);
                            WxRequestHelper.request(handler, url, 3);
                        }
                    } catch (JSONException e) {
                        Log.e("WxLogin", e.getMessage());
                    }
                    break;
                }
                case 3: { //刷新成功
                    try {
                        JSONObject json = new JSONObject(data.getString("result"));
                        // The fresh tokens replace the static fields, so the user-info URL built
                        // next uses the new access token.
                        openId = json.getString("openid");
                        accessToken = json.getString("access_token");
                        //更新refreshtoken，可以延后使用。
                        refreshToken = json.getString("refresh_token");
                        scope = json.getString("scope");

                        //获取用户信息
                        String url = String.format("https://api.weixin.qq.com/sns/userinfo?access_token=%s&openid=%s", accessToken, openId);
                        WxRequestHelper.request(handler, url, 4);
                    } catch (JSONException e) {
                        Log.e("WxLogin", e.getMessage());
                    }
                    break;
                }
                case 4: {  //获取用户信息成功

                    try {
                        JSONObject json = new JSONObject(data.getString("result"));
                        // The avatar download starts first and runs on its own, and its bytes
                        // arrive later as code 5.
                        String imgUrl = json.getString("headimgurl");
                        WxRequestHelper.downloadImage(handler, imgUrl, 5);
                        // Finds a charset that round-trips the nickname, then decodes those bytes
                        // as UTF-8. For plain ASCII such as "abc", GB2312, ISO-8859-1 and UTF-8
                        // each give one identical byte per letter, so the result is still "abc".
                        String charset = detectCharset(json.getString("nickname"));
                        String nickname = new String(json.
                                getString("nickname").getBytes(charset), "utf-8");
                        String sex = "sex: " + json.getString("sex");
                        String province = "province: " + json.getString("province");
                        String city = "city: " + json.getString("city");
                        String country = "country: " + json.getString("country");
                        // Sends the nickname, openId, unionId and avatar URL to the app server,
                        // and the reply is handled in the callback.
                        loginManager.wxLogin(
                                nickname, openId, unionId, imgUrl,
                                new StringCallback() {
                                    @Override
                                    public void onError(Call call, Exception e, int id) {
                                    }

                                    @Override
                                    public void onResponse(String response, int id) {
                                        handleUserInfo(response, id);
                                    }

                                    public void handleUserInfo(String response, int id) {
                                        Gson gson = new Gson();

                                        // Parses the whole reply as ResultDataBean<UserInfo>. An
                                        // unsuccessful bean ends here without telling the user.
                                        ResultDataBean<UserInfo> bean = gson.fromJson(response,
                                                new TypeToken<ResultDataBean<UserInfo>>() {
                                                }.getType());
                                        boolean resultSuccess = bean.isSuccess();
                                        if (!resultSuccess) {
                                            return;
                                        }
                                        UserInfo userInfo = bean.getData();
                                        // The activity may already be finished and collected by
                                        // the time the server answers, and then nothing further
                                        // happens.
                                        LoginActivity activity = activityRef.get();
                                        if (activity == null) {
                                            return;
                                        }
                                        // loginType 3 sends the user to BandAccountActivity with
                                        // the user id and unionid instead of completing the login
                                        // here.
                                        if (!StringUtils.isEmpty(userInfo) && userInfo.getLoginType() == 3) {
                                            Intent intent = new Intent(activity.getApplicationContext(),
                                                    BandAccountActivity.class);
                                            intent.putExtra("userId", userInfo.getId());
                                            intent.putExtra("unionid", unionId);
                                            ArmsUtils.startActivity(intent);
                                        } else {
                                            // loginSuccess calls finish, which only schedules
                                            // destruction, so the user is still stored and the
                                            // unionid saved by the next two calls.
                                            activity.loginSuccess(bean);

                                            MyApplication.loginUser(userInfo);
                                            LoginHelper.saveUnionId(activity, unionId);
                                        }
                                    }
                                });

                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }

                    break;
                }
                case 5: {
                    // Null bytes mean the avatar download failed, and a toast says so.
                    byte[] imgData = data.getByteArray("imgdata");
                    if (imgData != null) {
                        BitmapFactory.decodeByteArray(imgData, 0, imgData.length);
                    } else {
                        ToastUtils.show("头像图片获取失败");
                    }
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                    break;
                }
            }
        }
    }

    // 返回能无损往返编码该字符串的第一个字符集，找不到时返回空串
    private static String detectCharset(String str) {
        // Order decides the answer: the earliest charset that round-trips is returned, so a string
        // valid in GB2312 never reaches the later entries.
        String[] sets = {"GB2312", "ISO-8859-1", "UTF-8", "GBK", "Big5", "UTF-16LE",
                "Shift_JIS", "EUC-JP"};
        for (String charset : sets) {
            try {
                // A charset the device does not support throws and is skipped by the empty catch,
                // as is any other encoding failure.
                if (str.equals(new String(str.getBytes(charset), charset))) {
                    return charset;
                }
            } catch (Exception ignore) {
            }
        }

        return "";
    }
}
