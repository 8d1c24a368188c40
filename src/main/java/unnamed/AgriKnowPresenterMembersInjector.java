/*
 * Assigns four dependencies directly to an AgriKnowPresenter's fields; AgriKnowPresenterFactory
 * uses these setters right after constructing the presenter.
 */
package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.presenter.AgriKnowPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * No validation is done: null values are stored unchanged, and a null instance causes
 * NullPointerException. The presenter's fields have to remain public, since it lives in another
 * package.
 */
public final class AgriKnowPresenterMembersInjector {
    public static void injectRxErrorHandler(AgriKnowPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.rxErrorHandler = rxErrorHandler;
    }

    public static void injectApplication(AgriKnowPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(AgriKnowPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(AgriKnowPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
