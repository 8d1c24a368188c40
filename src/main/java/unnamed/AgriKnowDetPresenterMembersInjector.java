/*
 * Static setters that write four dependencies straight into an AgriKnowDetPresenter's fields;
 * AgriKnowDetPresenterFactory calls them right after the presenter is constructed.
 */
package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.presenter.AgriKnowDetPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Nothing is checked: a null value is stored as given, and a null instance throws
 * NullPointerException. The target fields must stay public, because the presenter is in another
 * package.
 */
public final class AgriKnowDetPresenterMembersInjector {
    public static void injectRxErrorHandler(AgriKnowDetPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.rxErrorHandler = rxErrorHandler;
    }

    public static void injectApplication(AgriKnowDetPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(AgriKnowDetPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(AgriKnowDetPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
