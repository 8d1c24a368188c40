/*
 * Assigns the four injectable dependencies of a MineCollectPresenter directly, with one static
 * method per field.
 */
package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.presenter.MineCollectPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MineCollectPresenterInjector {
    /**
     * MineCollectPresenter is in another package, so these fields must be public for the
     * assignments to compile. Null passes through unchanged.
     */
    public static void injectErrorHandler(MineCollectPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(MineCollectPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(MineCollectPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(MineCollectPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
