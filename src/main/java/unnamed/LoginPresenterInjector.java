/*
 * Sets each injectable field of a LoginPresenter through a static method that simply assigns the
 * value.
 */
package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.presenter.LoginPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginPresenterInjector {
    /**
     * These direct writes need public fields because LoginPresenter is in a different package. No
     * null check is done, and later calls overwrite.
     */
    public static void injectErrorHandler(LoginPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(LoginPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(LoginPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(LoginPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
