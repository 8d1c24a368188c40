/*
 * Static setters that copy four dependency references into an AnswerDetailPresenter's fields;
 * AnswerDetailPresenterFactory invokes them after construction.
 */
package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.presenter.AnswerDetailPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AnswerDetailPresenterMembersInjector {
    /**
     * Assigns the presenter's errorHandler field, whose name differs from the parameter.
     */
    public static void injectRxErrorHandler(AnswerDetailPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

    /**
     * Values are stored without checks, so null is kept as given, and a null instance throws
     * NullPointerException. The fields must remain public, because the presenter is in another
     * package.
     */
    public static void injectApplication(AnswerDetailPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(AnswerDetailPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(AnswerDetailPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
