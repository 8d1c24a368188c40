/*
 * Sets the four injectable fields of a MinePresenter by plain assignment, one static method per
 * field.
 */
package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.presenter.MinePresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MinePresenterInjector {
    /**
     * MinePresenter lives in another package, so these fields must be public. Null is assigned
     * without a check.
     */
    public static void injectErrorHandler(MinePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(MinePresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(MinePresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(MinePresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
