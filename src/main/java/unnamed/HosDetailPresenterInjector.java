/*
 * Writes the four injectable dependencies into a HosDetailPresenter's fields, one static
 * assignment method per field.
 */
package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.presenter.HosDetailPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HosDetailPresenterInjector {
    /**
     * Since the presenter is declared in another package, these fields must be public. Repeated
     * calls overwrite the field, and null is accepted.
     */
    public static void injectErrorHandler(HosDetailPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(HosDetailPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(HosDetailPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(HosDetailPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
