/*
 * Writes four dependencies directly into an AskQuestionPresenter's fields;
 * AskQuestionPresenterFactory calls these setters right after construction.
 */
package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.presenter.AskQuestionPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AskQuestionPresenterMembersInjector {
    /**
     * Targets the presenter's errorHandler field, whose name differs from this method's.
     */
    public static void injectRxErrorHandler(AskQuestionPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

    /**
     * Values are assigned without checks: null is stored as is, and a null instance throws
     * NullPointerException. The fields must stay public, because the presenter is in another
     * package.
     */
    public static void injectApplication(AskQuestionPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(AskQuestionPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(AskQuestionPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
