/*
 * Writes each dependency directly into the matching field of an ExpertCollectPresenter, with one
 * static setter per field.
 */
package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.presenter.ExpertCollectPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ExpertCollectPresenterInjector {
    /**
     * These direct writes only compile if the presenter's fields are public, since the presenter
     * sits in another package. There is no null check, so passing null clears the field.
     */
    public static void injectErrorHandler(ExpertCollectPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(ExpertCollectPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(ExpertCollectPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(ExpertCollectPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
