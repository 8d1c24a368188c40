/*
 * Static setters that write four dependencies directly into a CropHosPresenter's fields;
 * CropHosPresenterFactory calls them after constructing the presenter.
 */
package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.presenter.CropHosPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CropHosPresenterMembersInjector {
    /**
     * Fills the presenter's errorHandler field, which is named differently from this method.
     */
    public static void injectRxErrorHandler(CropHosPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

    /**
     * Nulls are stored without checks, and a null instance throws NullPointerException. The fields
     * must remain public, since the presenter is in another package.
     */
    public static void injectApplication(CropHosPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(CropHosPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(CropHosPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
