/*
 * Runs the app's main screen: a five-slot bottom navigation bar switches between fragments that
 * are all added once to one container and then shown or hidden, while the middle slot opens a
 * question-asking screen instead of showing a fragment. initData sets things up in order:
 * permission requests, the navigation bar, the fragments, and then, only with a network
 * connection, a push account update and routing of any notification carried by the launching
 * intent. onNewIntent routes later notifications the same way. Each permission result calls
 * checkAppVersion, which a flag limits to a single run; that run waits five seconds, asks the
 * server for the latest version, and returns update dialog data only when the online version code
 * is higher. The back key needs a second press within two seconds to finish the activity.
 */
package com.welravia.crops.mvp.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;
import com.welravia.baselibrary.base.BaseSupportActivity;
import com.welravia.crops.R;
import com.welravia.crops.api.entity.DataBean;
import com.welravia.crops.api.entity.ResultDataBean;
import com.welravia.crops.app.MyApplication;
import com.welravia.crops.mvp.model.entity.AppVersionBean;
import com.welravia.crops.mvp.model.entity.XgNotificationInfo;
import com.welravia.crops.mvp.presenter.HomeMainPresenter;
import com.welravia.crops.mvp.ui.activity.answers.AnswerDetailActivity;
import com.welravia.crops.mvp.ui.activity.answers.AskQuestionActivity;
import com.welravia.crops.mvp.ui.fragment.HomeFragment;
import com.welravia.crops.mvp.ui.fragment.MineFragment;
import com.welravia.crops.mvp.ui.fragment.NewsFragment;
import com.welravia.crops.mvp.ui.fragment.QuestionAndAnswerFragment;
import com.welravia.framelibrary.widget.bottomnavigation.BottomNavigationBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import unnamed.LoginHelper;
import unnamed.DaggerHomeMainComponent;
import unnamed.HomeMainModule;
import unnamed.HeaderContract;
import unnamed.ApiClient;
import unnamed.ImManager;
import unnamed.BottomNavigationItem;
import unnamed.OnTabSelectedListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import unnamed.AppInfo;
import unnamed.NetworkUtils;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import unnamed.LoginResult;
import unnamed.SharedPrefsHelper;
import unnamed.PushRegistrar;

public class HomeMainActivity extends BaseSupportActivity<HomeMainPresenter> implements HeaderContract.View2 {

    @BindView(R.id.bottom_navigation_bar)
    BottomNavigationBar mBottomNavigationBar;

    @BindView(R.id.fragment_group)
    FrameLayout mFrameLayout;
    /**
     * Indexes match tab positions 0 to 4 in the order items are added to the bar. Slot 2 holds a
     * blank Fragment that is added but never shown, because position 2 opens AskQuestionActivity
     * instead.
     */
    private Fragment[] fragments = new Fragment[5];

    /**
     * Last tab whose fragment was shown. Position 2 is never stored here, so the bar can be moved
     * back to this tab after the middle button is tapped.
     */
    private int currentTab = 0;
    /**
     * Milliseconds of the back press that last showed the exit hint. Starting at 0 makes the first
     * press always show the hint.
     */
    private long lastBackPressTime = 0;
    private ApiClient apiClient;
    /**
     * Cleared on the first checkAppVersion call, so the version request is scheduled once per
     * activity instance even though every permission result calls it.
     */
    private boolean versionCheckNeeded = true;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger builds the component from the app-wide AppComponent and a module given this view,
        // then injects the presenter into this activity.
        DaggerHomeMainComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .module(new HomeMainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The layout must contain the bottom_navigation_bar and fragment_group views bound by the
        // fields above.
        return R.layout.activity_home_main_new;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        apiClient = ApiClient.getInstance();

        // The navigation bar and fragments are set up before the network check, so the UI is still
        // built offline. The early return skips only push registration and notification routing.
        requestPermissions();
        initBottomNavigation();
        initFragments();

        if(!NetworkUtils.isNetworkAvailable()){
            ToastUtils.showToast("网络连接不可用,请检查网络连接！");
            return;
        }

        PushRegistrar.getInstance().updateAccount(getApplicationContext(), MyApplication.userInfo);

        // The notification payload arrives as a Serializable extra under this key. Intents that
        // open the app normally do not carry it.
        XgNotificationInfo xgNotificationInfo = (XgNotificationInfo) getIntent().getSerializableExtra("xg_notification_item");
        handleNotificationIntent(xgNotificationInfo);

    }

    private void handleNotificationIntent(XgNotificationInfo xgNotificationInfo) {
        // Guard before any login prompt, since the routing below reads type, status and id from
        // the payload.
        if (StringUtils.isEmpty(xgNotificationInfo)) {
            return;
        }

        // If ensureLoggedIn returns true, the target opens at once. Otherwise the consumer opens
        // it only when the login result reports success, so a failed login opens nothing.
        if (LoginHelper.ensureLoggedIn(HomeMainActivity.this.activity, new Consumer<LoginResult>() {
            @Override
            public void accept(LoginResult loginResult) throws Exception {
                if (!loginResult.getSuccess()) {
                    return;
                }
                openNotificationTarget(xgNotificationInfo);
            }
        })) {
            openNotificationTarget(xgNotificationInfo);
        }
    }

    private void openNotificationTarget(XgNotificationInfo xgNotificationInfo) {
        // Routes on the pair of type and status. For example, type 1 with "post_answered" opens
        // AnswerDetailActivity with the id under "answer_info_id", while type 1 with
        // "post_refused" opens the question list without an id. Pairs that no branch matches start
        // nothing.
        Intent intent = new Intent();

        // 系统信息 #1
        if (xgNotificationInfo.getType() == 0 && "system_notice".equals(xgNotificationInfo.getStatus())) {
            // Each detail screen reads the id under its own extra key, so the key must match the
            // target activity.
            intent.putExtra("system_info_id", xgNotificationInfo.getId());
            intent.setClass(getApplicationContext(), SystemInfoDetailActivity.class);
            ArmsUtils.startActivity(intent);
        }

        // 天天问专家 #2
        else if (xgNotificationInfo.getType() == 1 && ("post_checked".equals(xgNotificationInfo.getStatus()) || "post_answered".equals(xgNotificationInfo.getStatus()))) {
            intent.putExtra("answer_info_id", xgNotificationInfo.getId());
            intent.setClass(getApplicationContext(), AnswerDetailActivity.class);
            ArmsUtils.startActivity(intent);
        } else if (xgNotificationInfo.getType() == 1 && "post_refused".equals(xgNotificationInfo.getStatus())) {
            ArmsUtils.startActivity(MineQuestionsActivity.class);
        }

        //测土配方 #3
        else if (xgNotificationInfo.getType() == 2 && "soil_agented".equals(xgNotificationInfo.getStatus())) {
            intent.putExtra("soil_id", xgNotificationInfo.getId());
            intent.setClass(getApplicationContext(), SoilDetailActivity.class);
            ArmsUtils.startActivity(intent);
        } else if (xgNotificationInfo.getType() == 2
                && ("soil_checked".equals(xgNotificationInfo.getStatus()) || "soil_refused".equals(xgNotificationInfo.getStatus()))
                || "soil_agenting".equals(xgNotificationInfo.getStatus())) {
            ArmsUtils.startActivity(MineSoilActivity.class);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Resizes the given view to the full display width and the system status bar height, which is
     * read from the platform "status_bar_height" dimension. The height stays 0 if that resource is
     * missing, and the view is left unchanged on API 18 and below. The new params are
     * RelativeLayout ones, so the view is expected to sit in a RelativeLayout.
     */
    public void setStatusBar(View ivStatus){
        if(android.os.Build.VERSION.SDK_INT>18) {
                int statusHeight = 0;
                //根据资源ID获取响应的尺寸值
                int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
                if (resourceId>0){
                    statusHeight = getResources().getDimensionPixelSize(resourceId);
                }
                ivStatus.setLayoutParams(new RelativeLayout.LayoutParams(getWindowManager().getDefaultDisplay().getWidth(), statusHeight));


        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message is rejected before it is shown as a snackbar.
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

    private void initBottomNavigation() {
        BottomNavigationItem item1 = new BottomNavigationItem()
                .setActiveIcon(getResources().getDrawable(R.mipmap.tab_home_selected))
                .setInactiveIcon(getResources().getDrawable(R.mipmap.tab_home))
                .setInactiveColor(Color.parseColor("#ff7d7d7d"))
                .setActiveColor(Color.parseColor("#ff009e3b"))
                .setTitle(getString(R.string.home))
                .setIconSize(25);
        BottomNavigationItem item2 = new BottomNavigationItem()
                .setActiveIcon(getResources().getDrawable(R.mipmap.new_tab_selected))
                .setInactiveIcon(getResources().getDrawable(R.mipmap.news_tab_normal))
                .setInactiveColor(Color.parseColor("#ff7d7d7d"))
                .setActiveColor(Color.parseColor("#ff009e3b"))
                .setTitle(getString(R.string.news))
                .setIconSize(25);
        BottomNavigationItem item4 = new BottomNavigationItem()
                .setActiveIcon(getResources().getDrawable(R.mipmap.center_tab_icon))
                .setInactiveIcon(getResources().getDrawable(R.mipmap.center_tab_icon))
                .setInactiveColor(Color.parseColor("#ff7d7d7d"))
                .setActiveColor(Color.parseColor("#ff009e3b"))
                .setTitle(getString(R.string.question))
                .setIconSize(25);
        BottomNavigationItem item5 = new BottomNavigationItem()
                .setActiveIcon(getResources().getDrawable(R.mipmap.answers_tab_select))
                .setInactiveIcon(getResources().getDrawable(R.mipmap.answers_tab_normal))
                .setInactiveColor(Color.parseColor("#ff7d7d7d"))
                .setActiveColor(Color.parseColor("#ff009e3b"))
                .setTitle(getString(R.string.answers))
                .setIconSize(25);

        BottomNavigationItem item3 = new BottomNavigationItem()
                .setActiveIcon(getResources().getDrawable(R.mipmap.tab_person_selected))
                .setInactiveIcon(getResources().getDrawable(R.mipmap.tab_person))
                .setInactiveColor(Color.parseColor("#ff7d7d7d"))
                .setActiveColor(Color.parseColor("#ff009e3b"))
                .setTitle(getString(R.string.mine))
                .setIconSize(25);
        // The add order fixes the tab positions: home 0, news 1, ask 2, Q&A 3, mine 4. These must
        // match the fragments array indexes; the variable names item3, item4 and item5 do not
        // follow the positions.
        mBottomNavigationBar.addItem(item1).addItem(item2).addItem(item4).addItem(item5).addItem(item3);
        // This selection happens before the listener is attached, so it does not call switchTab.
        // initFragments shows tab 0 itself.
        mBottomNavigationBar.selectTab(0);
        mBottomNavigationBar.setViewLineVisible(true);
        mBottomNavigationBar.setMenuHeight(52);
        mBottomNavigationBar.initialise();
        mBottomNavigationBar.setTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position) {

                // Tapping the middle button moves the highlight back to the tab still on screen
                // and leaves currentTab unchanged. For example, on news (1), tapping 2 reselects
                // 1, and switchTab(2) then opens the ask screen.
                if (position == 2) {
                    mBottomNavigationBar.selectTab(currentTab);
                } else {
                    currentTab = position;
                }

                switchTab(position);
            }

            @Override
            public void onTabUnselected(int position) {
                Log.i("当前取消选中", String.valueOf(position));
            }

            @Override
            public void onTabReselected(int position) {
                Log.i("当前再次选中", String.valueOf(position));
            }
        });
    }

    private void initFragments() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragments[0] = HomeFragment.newInstance();
        fragments[1] = NewsFragment.newInstance();
        fragments[2] = new Fragment();
        fragments[3] = QuestionAndAnswerFragment.newInstance();
        fragments[4] = MineFragment.newInstance();

        // All five fragments are added to the same container in one transaction. After that,
        // switchTab only shows and hides them, so each fragment keeps its state across tab
        // switches instead of being replaced.
        for (int i = 0; i < fragments.length; i++)
            fragmentTransaction.add(R.id.fragment_group, fragments[i]);

        fragmentTransaction.commit();

        // With currentTab at 0 this hides every fragment but home, so only home is visible at
        // start.
        switchTab(currentTab);
    }

    private void switchTab(int position) {
        if (position > fragments.length) {
            ArmsUtils.startActivity(new Intent(this, WelcomeActivity.class));
            return;
        }
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        // Position 2 neither shows nor hides any fragment, so the transaction committed below is
        // empty and the visible fragment stays on screen.
        if (position == 2) {

            // With no logged-in user, a toast is shown and LoginActivity starts with
            // FLAG_ACTIVITY_NEW_TASK. The early return means no transaction is committed.
            if (MyApplication.userInfo == null) {
                ToastUtils.showToast("请先登录");
                Intent intent = new Intent(HomeMainActivity.this.context, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                HomeMainActivity.this.context.startActivity(intent);
                return;
            }

            //问题界面启动一个新的界面出来
            Intent intent = new Intent(context, AskQuestionActivity.class);
            intent.putExtra("ask_question_ui_style", 0);
            ArmsUtils.startActivity(intent);
        } else {
            for (int i = 0; i < fragments.length; i++) {
                if (i == position) {
                    fragmentTransaction.show(fragments[i]);
                } else {
                    fragmentTransaction.hide(fragments[i]);
                }
            }
        }
        // commitAllowingStateLoss lets the switch go through even after the activity state has
        // been saved, where a plain commit would throw.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key never reaches super.onKeyDown, so handleBackPress replaces the default back
        // handling. All other keys keep the default behaviour.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                handleBackPress();
                break;
            default:
                return super.onKeyDown(keyCode, event);
        }
        return false;
    }

    private void handleBackPress() {
        long now = System.currentTimeMillis();
        // Example: a first press at t=10000 ms (last=0) gives a gap over 2000, so the hint shows
        // and 10000 is stored. A press at 11500 gives a gap of 1500 and finishes the activity. A
        // press at 12500 instead gives 2500, shows the hint again and resets the time.
        if (now - lastBackPressTime > 2000) {
            ArmsUtils.snackbarText("再按一次退出程序");
            lastBackPressTime = now;
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }

    @SuppressLint("CheckResult")
    private void requestPermissions() {
        // requestEach emits one Permission per requested permission, so onPermissionResult runs
        // once for each of the five. The subscription's Disposable is not kept, which is why
        // CheckResult is suppressed.
        new RxPermissions(activity)
                .requestEach(Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.SEND_SMS)
                .subscribe(this::onPermissionResult);
    }

    private void onPermissionResult(Permission permission) {
        // The version check is started from the permission results rather than from initData.
        // Repeated calls are absorbed by versionCheckNeeded.
        checkAppVersion();

        permission.name.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    public void checkAppVersion() {

        if (!versionCheckNeeded) {
            return;
        }


        // The flag is cleared before the timer is scheduled, so later permission callbacks return
        // at once even while the five-second wait is still pending.
        versionCheckNeeded = false;

        // The delayed request is passed to addDisposable, which ties the timer subscription to
        // this activity.
        addDisposable(
                Observable
                        .timer(5, TimeUnit.SECONDS)
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                // The UIData returned from this callback is the content of the
                                // update dialog. Every path other than a newer online version
                                // returns null.
                                apiClient.checkVersion(context, new RequestVersionListener() {
                                    @Nullable
                                    @Override
                                    public UIData onRequestVersionSuccess(String __result) {

                                        try {
                                            Gson jsonParser = new Gson();
                                            // The TypeToken captures the full nested generic type,
                                            // so Gson builds ResultDataBean, DataBean and
                                            // AppVersionBean objects rather than plain maps.
                                            Type type = new TypeToken<ResultDataBean<DataBean<AppVersionBean>>>() { }.getType();
                                            ResultDataBean<DataBean<AppVersionBean>> resultDataBean = jsonParser.fromJson(__result, type);
                                            if (!resultDataBean.isSuccess()) {
                                                return null;
                                            }

                                            DataBean<AppVersionBean> dataBean = resultDataBean.getData();
                                            // Only the first record is compared. An empty record
                                            // list or a non-numeric versionCode throws, is caught
                                            // below, and ends in null.
                                            AppVersionBean appVersionBean = dataBean.getRecords().get(0);
                                            int current_version_code = AppInfo.getVersionCode();
                                            int online_version_code = Integer.parseInt(appVersionBean.getVersionCode());
                                            // 服务器版本 > 本地版本号
                                            if (online_version_code > current_version_code) {
                                                SharedPrefsHelper.putInt(HomeMainActivity.this.context, "on_line_version_code", online_version_code);
                                                return buildUpdateData(appVersionBean);

                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        return null;
                                    }

                                    @Override
                                    public void onRequestVersionFailure(String message) {

                                }
                                }) ;
                            }
                        })
        );
    }

    private UIData buildUpdateData(AppVersionBean versionBean) {
        String downloadUrl = versionBean.getDownloadUrl();
        // An empty download URL yields null, so no update is offered even when the online version
        // is newer.
        if (StringUtils.isEmpty(downloadUrl)) {
            return null;
        }

         // A URL without "http" is treated as a path and prefixed with a fixed server base. For
         // example, "apk/app.apk" becomes that base followed by "apk/app.apk".
         if(!downloadUrl.contains("http")){
             downloadUrl = "https://updates.example:53321/"+downloadUrl;
         }

        UIData uiData = UIData.create();
        // The title is the server's version code string followed by a fixed suffix, and the body
        // is the server's release information text.
        uiData.setTitle(versionBean.getVersionCode() + "版震撼来袭");
        uiData.setDownloadUrl(downloadUrl);
        uiData.setContent(versionBean.getInformation());
        return uiData;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reads the payload from the new intent rather than from getIntent(). Unlike initData, no
        // network check is made before routing.
        XgNotificationInfo xgNotificationInfo = (XgNotificationInfo) intent.getSerializableExtra("xg_notification_item");
        handleNotificationIntent(xgNotificationInfo);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ImManager singleton and cancels the version checker's pending work for this
        // activity, so no update dialog or download outlives it.
        ImManager.getInstance().release();
        AllenVersionChecker.getInstance().cancelAllMission(this);
    }
}
