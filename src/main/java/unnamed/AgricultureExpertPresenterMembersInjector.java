/*
 * Writes four dependencies directly into an AgricultureExpertPresenter's fields;
 * AgricultureExpertPresenterFactory calls these setters right after the presenter is constructed.
 */
package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.presenter.AgricultureExpertPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AgricultureExpertPresenterMembersInjector {
    /**
     * The value lands in the presenter's errorHandler field, which does not share this method's
     * naming.
     */
    public static void injectRxErrorHandler(AgricultureExpertPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

    /**
     * No null checks are made: null values are stored as they are, and a null instance throws
     * NullPointerException. The presenter's fields must be public, since it is in another package.
     */
    public static void injectApplication(AgricultureExpertPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(AgricultureExpertPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(AgricultureExpertPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
