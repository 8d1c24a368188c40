/*
 * Static setters that place four dependencies directly into an ApplySoilPresenter's fields;
 * ApplySoilPresenterFactory calls them after constructing the presenter.
 */
package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.presenter.ApplySoilPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ApplySoilPresenterMembersInjector {
    /**
     * Assigns the presenter's errorHandler field, not a field named after this method.
     */
    public static void injectRxErrorHandler(ApplySoilPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

    /**
     * Null values are stored unchecked, and a null instance throws NullPointerException. The
     * fields must be public, since the presenter is in another package.
     */
    public static void injectApplication(ApplySoilPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(ApplySoilPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(ApplySoilPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
