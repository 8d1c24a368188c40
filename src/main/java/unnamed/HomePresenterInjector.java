/*
 * Sets the four injectable fields of a HomePresenter by direct assignment, one static method per
 * field.
 */
package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.presenter.HomePresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomePresenterInjector {
    /**
     * The presenter lives in another package, so these fields must be public for the writes to
     * compile. Null is written unchanged.
     */
    public static void injectErrorHandler(HomePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(HomePresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(HomePresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(HomePresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
