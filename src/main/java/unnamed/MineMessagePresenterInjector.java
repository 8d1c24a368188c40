/*
 * Writes each injectable dependency of a MineMessagePresenter into its field, with one static
 * method per field.
 */
package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.presenter.MineMessagePresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MineMessagePresenterInjector {
    /**
     * Because the presenter is declared in another package, these writes need public fields. Each
     * call overwrites the field, and null is stored as is.
     */
    public static void injectErrorHandler(MineMessagePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(MineMessagePresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(MineMessagePresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(MineMessagePresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
