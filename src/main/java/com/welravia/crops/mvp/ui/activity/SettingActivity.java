/*
 * Drives the settings screen, which shows the installed version name, an about entry, a manual
 * update check and a logout button. initData fills the toolbar and version row, shows a
 * new-version badge when a stored online version code exceeds the installed one, and hides logout
 * when no user is cached. The update row starts checkVersion, which fetches version JSON and, when
 * a newer release has a usable download URL, hands buildUpdateData's UIData back to the
 * version-check library.
 */
package com.welravia.crops.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;
import com.welravia.baselibrary.base.BaseSupportActivity;
import com.welravia.crops.R;
import com.welravia.crops.api.entity.DataBean;
import com.welravia.crops.api.entity.ResultDataBean;
import com.welravia.crops.app.MyApplication;
import com.welravia.crops.mvp.model.entity.AppVersionBean;
import com.welravia.crops.mvp.model.entity.UserInfo;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import unnamed.ApiClient;
import unnamed.AppInfo;
import unnamed.LoginHelper;
import unnamed.SharedPrefsHelper;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * 设置界面
 *
 */
public class SettingActivity extends BaseSupportActivity {

    @BindView(R.id.common_toolbar_title_tv)
    TextView commonToolbarTitleTv;
    @BindView(R.id.common_toolbar)
    Toolbar commonToolbar;

    @BindView(R.id.aboutLayout)
    RelativeLayout aboutLayout;
    @BindView(R.id.updateLayout)
    RelativeLayout updateLayout;
    @BindView(R.id.exitLogin)
    TextView exitLogin;
    @BindView(R.id.versionName)
    TextView versionName;
    @BindView(R.id.newVersion)
    TextView newVersion;
    @BindView(R.id.img_left)
    TextView imgLeft;

    /**
     * Holds the first record from the latest successful version response; it is overwritten on
     * each check.
     */
    private AppVersionBean latestVersion;

    /**
     * Assigned in initData and used by checkVersion, so initData must run before any update check.
     */
    private ApiClient versionChecker;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the onViewClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_setting;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        commonToolbarTitleTv.setText(getString(R.string.setting));
        imgLeft.setVisibility(View.VISIBLE);
        UserInfo userInfo = MyApplication.userInfo;
 
        versionChecker = ApiClient.getInstance();

        // Compares the version code saved under "on_line_version_code" with the installed code;
        // for example, 12 stored against 11 installed shows the badge, while 11 against 11 hides
        // it.
        if (SharedPrefsHelper.getInt(context,"on_line_version_code") > AppInfo.getVersionCode()) {
            newVersion.setVisibility(View.VISIBLE);
        } else {
            newVersion.setVisibility(View.GONE);
        }
        // With no cached user there is nothing to log out of, so the logout button is hidden.
        if (userInfo == null) {
            exitLogin.setVisibility(View.GONE);
        }
        versionName.setText(AppInfo.getVersionName());
    }


    @OnClick({R.id.aboutLayout, R.id.updateLayout, R.id.exitLogin,
            R.id.img_left})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.aboutLayout:
                ArmsUtils.startActivity(AboutActivity.class);
                break;
            case R.id.updateLayout:
                checkVersion();
                break;
            case R.id.exitLogin:
                // Logs out through LoginHelper, then closes the screen.
                LoginHelper.logout(this);
                finish();
                break;
            case R.id.img_left:
                finish();
                break;
            default:
                break;
        }
    }


    public void checkVersion() {
        // A zero-second timer emits once, so the check runs a single time per click, and the
        // subscription goes to addDisposable.
        addDisposable(Observable.timer(0, TimeUnit.SECONDS)
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        versionChecker.checkVersion(getApplicationContext(),
                                new RequestVersionListener() {
                                    @Nullable
                                    @Override
                                    public UIData onRequestVersionSuccess(String result) {
                                        Gson gson = new Gson();
                                        ResultDataBean<DataBean<AppVersionBean>> resultData = gson.fromJson(result, new TypeToken<ResultDataBean<DataBean<AppVersionBean>>>() {}.getType());
                                        // A response not marked successful returns null, so no
                                        // update dialog is built.
                                        if(!resultData.isSuccess()){
                                            return null;
                                        }
                                        DataBean<AppVersionBean> dataBean = resultData.getData();
                                        // Only the first record is compared, taken as the newest
                                        // release.
                                        latestVersion = dataBean.getRecords().get(0);
                                        int versionCode = AppInfo.getVersionCode();
                                        // The server sends the version code as a string, so it is
                                        // parsed before comparing; "12" against installed 11
                                        // builds update data, and an equal or lower code shows the
                                        // up-to-date toast.
                                        if (Integer.parseInt(latestVersion.getVersionCode()) > versionCode) {
                                            return buildUpdateData(latestVersion);
                                        } else {
                                            ToastUtils.show("已经是最新版本");
                                            return null;
                                        }
                                    }

                                    @Override
                                    public void onRequestVersionFailure(String message) {

                                    }
                                });
                    }
                }));
    }

    /**
     * Turns a version record into the library's dialog data, or returns null when the record has
     * no download URL, which suppresses the dialog.
     */
    private UIData buildUpdateData(AppVersionBean entity) {
        String apkUrl = entity.getDownloadUrl();
        if (StringUtils.isEmpty(apkUrl)) {
            return null;
        }
        String downloadUrl = apkUrl;
        // A URL without "http" is taken as a relative path and prefixed with the fixed server
        // base, so "apk/app.apk" becomes that base followed by "apk/app.apk".
        if (!downloadUrl.contains("http")) {
            downloadUrl = "https://crops.example:53321/" + apkUrl;
        }
        UIData uiData = UIData.create();
        // The title is the version code followed by a fixed announcement suffix, and the content
        // is the record's information text.
        uiData.setTitle(entity.getVersionCode() + "版震撼来袭");
        uiData.setDownloadUrl(downloadUrl);
        uiData.setContent(entity.getInformation());
        return uiData;
    }
}
