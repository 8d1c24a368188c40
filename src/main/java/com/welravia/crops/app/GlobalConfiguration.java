/*
 * Sets up the app-wide framework config that the framework reads while it builds its network stack
 * and lifecycle hooks. applyOptions passes the base URL, turns HTTP logging off, sets the error
 * handlers and attaches four lambdas that run the private configure methods once the framework
 * builds Gson, Retrofit, OkHttp and RxCache. The inject methods add callbacks to the framework's
 * app, activity and fragment lifecycle lists.
 */
package com.welravia.crops.app;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.utils.ArmsUtils;
import com.squareup.leakcanary.RefWatcher;
import com.zhy.http.okhttp.cookie.CookieJarImpl;
import com.zhy.http.okhttp.cookie.store.PersistentCookieStore;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import com.google.gson.GsonBuilder;
import unnamed.LeakCanaryLifecycle;
import unnamed.OkHttpConfigurator;
import unnamed.PassThroughHttpHandler;
import unnamed.ResponseErrorHandler;
import io.rx_cache2.internal.RxCache;
import unnamed.DefaultActivityLifecycle;

public final class GlobalConfiguration implements ConfigModule {

    /**
     * Each lambda only forwards its arguments, so changes belong in the matching configure method.
     */
    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        //使用builder可以为框架配置一些配置信息

        builder.printHttpLogLevel(RequestInterceptor.Level.NONE)
                .baseurl("https://backend.example/api/")
                .globalHttpHandler(new PassThroughHttpHandler(context))
                .responseErrorListener(new ResponseErrorHandler())
                .gsonConfiguration((context1, gsonBuilder) -> configureGson(context1, gsonBuilder))
                .retrofitConfiguration((context12, retrofitBuilder1) -> configureRetrofit(context12, retrofitBuilder1))
                .okhttpConfiguration((context13, okHttpBuilder) -> configureOkHttp(context13, okHttpBuilder))
                .rxCacheConfiguration((context14, rxCacheBuilder) -> configureRxCache(context14, rxCacheBuilder));

    }

    /**
     * Empty, so Retrofit keeps whatever the framework sets on the builder.
     */
    private static void configureRetrofit(Context context, Retrofit.Builder builder) {
    }

    private static void configureGson(Context context, GsonBuilder builder) {
        // Fields whose value is null are still written into the JSON, and the output is indented.
        builder.serializeNulls().setPrettyPrinting();
    }

    private void configureOkHttp(Context context, OkHttpClient.Builder builder) {

        // Write, connect and read timeouts are all 10 seconds.
        builder.writeTimeout(10, TimeUnit.SECONDS);
        builder.connectTimeout(10, TimeUnit.SECONDS);
        builder.readTimeout(10, TimeUnit.SECONDS);
        // Runs after the timeouts, so any timeout the configurator sets replaces the ones above.
        OkHttpConfigurator.getInstance()
                .apply(builder);
        // Set last, so this persistent cookie store replaces any cookie jar set earlier, and
        // cookies are kept in storage across app restarts.
        builder.cookieJar(new CookieJarImpl(new PersistentCookieStore(context)));
    }


    /**
     * Caching is enabled on the builder, but null is returned, so no RxCache object comes
     * out of this method.
     */
    private static RxCache configureRxCache(Context context, RxCache.Builder builder) {
        // Lets RxCache serve expired cached data when the loader can't supply fresh data.
        builder.useExpiredDataIfLoaderNotAvailable(true);
        return null;
    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        lifecycles.add(new LeakCanaryLifecycle());
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        lifecycles.add(new DefaultActivityLifecycle());
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        // A single anonymous callback is registered for all fragments.
        lifecycles.add(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
                // Every created fragment is kept alive across configuration changes rather than
                // being rebuilt.
                f.setRetainInstance(true);
            }

            @Override
            public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
                // Looks up the RefWatcher stored in the app component's extras under its class
                // name and has it watch the destroyed fragment for leaks; the cast and call expect
                // that entry to be present.
                RefWatcher refWatcher = (RefWatcher) ArmsUtils.obtainAppComponentFromContext(f.getActivity()).extras().get(RefWatcher.class.getName());
                refWatcher.watch(f);
            }
        });
    }
}
