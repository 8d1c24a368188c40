/*
 * Assigns each injectable dependency of a HomeMainPresenter straight into its field, with one
 * static method per field.
 */
package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.presenter.HomeMainPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeMainPresenterInjector {
    /**
     * Because HomeMainPresenter is in another package, these writes need public fields. No null
     * check is made, and each call replaces the prior value.
     */
    public static void injectErrorHandler(HomeMainPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(HomeMainPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(HomeMainPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(HomeMainPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
