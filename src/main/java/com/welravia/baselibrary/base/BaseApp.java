/*
 * Boots the app in two phases. attachBaseContext reads the ConfigModule list from the manifest and
 * lets each module add app, activity and fragment callbacks to the three lists. onCreate then lets
 * each module set global options, builds the Dagger AppComponent from them, registers the activity
 * callbacks and forwards onCreate to the app callbacks. The modules and lists carry over between
 * the phases, so onCreate relies on attachBaseContext having run first, which Android does for
 * every Application.
 */
package com.welravia.baselibrary.base;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;

import com.jess.arms.base.App;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.component.DaggerAppComponent;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ActivityLifecycle;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.integration.ManifestParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Application base of the MVP framework: reads the ConfigModules named in the manifest, builds the
 * AppComponent from their options, and runs the app, activity and fragment lifecycles they inject.
 */
public class BaseApp extends Application implements App {

    /**
     * Assigned only in onCreate, so getAppContext returns null to anything that calls it from an
     * app lifecycle's attachBaseContext.
     */
    protected static Context appContext;

    private List<ConfigModule> modules;
    private final List<AppLifecycles> appLifecycles = new ArrayList<>();
    private final List<ActivityLifecycleCallbacks> activityLifecycles = new ArrayList<>();
    private final List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles = new ArrayList<>();
    private AppComponent appComponent;

    public static Context getAppContext() {
        return appContext;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Modules are read here rather than in onCreate so the app lifecycles they inject can
        // still receive attachBaseContext.
        modules = new ManifestParser(base).parse();
        for (ConfigModule module : modules) {
            module.injectAppLifecycle(base, appLifecycles);
            module.injectActivityLifecycle(base, activityLifecycles);
            module.injectFragmentLifecycle(base, fragmentLifecycles);
        }
        // Runs only after every module has injected, so each app lifecycle gets attachBaseContext
        // once, in module order.
        for (AppLifecycles lifecycle : appLifecycles) {
            lifecycle.attachBaseContext(base);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        GlobalConfigModule.Builder builder = GlobalConfigModule.builder();
        for (ConfigModule module : modules) {
            // Every module writes to the same builder in turn, so later modules see what earlier
            // ones set.
            module.applyOptions(this, builder);
        }
        appComponent = DaggerAppComponent.builder()
                .application(this)
                .globalConfigModule(builder.build())
                .build();
        // Registered before the modules' callbacks, so for each activity event the framework's
        // handler, holding the app manager and the fragment callbacks, runs first.
        registerActivityLifecycleCallbacks(new ActivityLifecycle(appComponent.appManager(), fragmentLifecycles));
        for (ActivityLifecycleCallbacks lifecycle : activityLifecycles) {
            registerActivityLifecycleCallbacks(lifecycle);
        }
        // Comes last so app lifecycles can already use getAppComponent.
        for (AppLifecycles lifecycle : appLifecycles) {
            lifecycle.onCreate(this);
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        for (AppLifecycles lifecycle : appLifecycles) {
            lifecycle.onTerminate(this);
        }
    }

    @NonNull
    @Override
    public AppComponent getAppComponent() {
        // Null until onCreate has built it.
        return appComponent;
    }
}
