/*
 * Starts the app's services when the process starts and holds the logged-in user for the whole
 * app. onCreate connects the HTTP utility to the framework's client, then sets up LoadSir
 * callbacks, crash-screen sizing, the video player, the map SDK and the chat manager. loginUser
 * depends on that setup, as it uses appContext and the imManager that onCreate creates.
 */
package com.welravia.crops.app;

import android.content.Context;

import cat.ereza.customactivityoncrash.activity.DefaultErrorActivity;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.welravia.baselibrary.base.BaseApp;
import com.welravia.baselibrary.viewcall.LottieEmptyCallback;
import com.welravia.baselibrary.viewcall.LottieLoadingCallback;
import com.welravia.baselibrary.viewcall.ViewPagerEmptyCallback;
import com.welravia.baselibrary.viewcall.ViewPagerLoadingCallback;
import com.welravia.crops.mvp.model.entity.UserInfo;

import me.jessyan.autosize.external.ExternalAdaptInfo;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

import unnamed.ImManager;
import com.kingja.loadsir.core.LoadSir;
import com.zhy.http.okhttp.OkHttpUtils;
import me.jessyan.autosize.AutoSizeConfig;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import unnamed.LoginHelper;
import unnamed.PushRegistrar;

public class MyApplication extends BaseApp{

    /**
     * The current user, or null when nobody is logged in.
     */
    public static UserInfo userInfo;
    public static void loginUser(UserInfo userInfo){
        // Stored before the null check, so passing null logs out and skips every push and chat
        // step.
        MyApplication.userInfo = userInfo;
        if(userInfo==null){
            return;
        }
        // Push account, saved user id, chat token and connection run in this order; an exception
        // is only printed, and userInfo stays set.
        try {
            PushRegistrar.getInstance().updateAccount(appContext, userInfo);
            LoginHelper.saveUserId(appContext, userInfo.getId());
            imManager.setToken(userInfo.getRcToken());
            imManager.connect();
            imManager.start(appContext);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public static int getLoginUserId(){
        // Returns 0 when nobody is logged in.
        if(userInfo==null){
            return 0;
        }
        return userInfo.getId();
    }

    /**
     * Null until initChatManager runs in onCreate.
     */
    public static ImManager imManager;
    @Override
    public void onCreate() {
        super.onCreate();
        // okhttputils sends the presenters' calls with the app's configured client
        OkHttpUtils.initClient(getAppComponent().okHttpClient());
        // Must run before any BaseBootFragment builds its view, since registration there uses this
        // default LoadSir.
        initLoadService();
        initCrashHandler();
        initVideoPlayer();
        initBaiduMap();
        initChatManager();
    }

    private void initChatManager() {
        imManager = ImManager.create();
        imManager.init(appContext);
    }

    private void initBaiduMap() {
        SDKInitializer.initialize(this);
        // Map coordinates are in BD09LL.
        SDKInitializer.setCoordType(CoordType.BD09LL);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    private void initLoadService() {
        LoadSir.beginBuilder().addCallback(new LottieEmptyCallback())
                .addCallback(new LottieLoadingCallback())
                .addCallback(new ViewPagerEmptyCallback())
                .addCallback(new ViewPagerLoadingCallback())
                .setDefaultCallback(LottieLoadingCallback.class)
                .commit();
    }

    private void initCrashHandler() {
        AutoSizeConfig.getInstance();
        configureCrashActivity();
    }

    private void configureCrashActivity() {
        // Sizes the library's crash screen to a design width of 400.
        AutoSizeConfig.getInstance().getExternalAdaptManager().addExternalAdaptInfoOfActivity(DefaultErrorActivity.class, new ExternalAdaptInfo(true, 400));
    }

    private void initVideoPlayer() {
        // Video playback in GSYVideoPlayer goes through the Exo2 player manager.
        PlayerFactory.setPlayManager(Exo2PlayerManager.class);
    }
}
