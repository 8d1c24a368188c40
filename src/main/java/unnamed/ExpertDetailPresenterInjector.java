/*
 * Sets the four injectable fields of an ExpertDetailPresenter by plain assignment, one static
 * method per field.
 */
package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.presenter.ExpertDetailPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ExpertDetailPresenterInjector {
    /**
     * The target class is in a different package, so these assignments need public fields. A later
     * call replaces an earlier value, and null is accepted.
     */
    public static void injectErrorHandler(ExpertDetailPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(ExpertDetailPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(ExpertDetailPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(ExpertDetailPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
