/*
 * Fills the four injectable fields of a ForgetPwdPresenter through direct assignment, one static
 * method each.
 */
package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.presenter.ForgetPwdPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ForgetPwdPresenterInjector {
    /**
     * Assignment from this package requires the presenter's fields to be public, since it lives
     * elsewhere. Null is stored unchanged, and repeated calls overwrite.
     */
    public static void injectErrorHandler(ForgetPwdPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(ForgetPwdPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(ForgetPwdPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(ForgetPwdPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
