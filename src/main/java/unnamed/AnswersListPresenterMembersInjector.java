/*
 * Static setters that write five dependencies, including the list adapter, into an
 * AnswersListPresenter's fields; AnswersListPresenterFactory calls them after construction.
 */
package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.presenter.AnswersListPresenter;
import com.welravia.crops.mvp.ui.adapter.HomeQuestionAdapterNew;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AnswersListPresenterMembersInjector {
    /**
     * Writes to the presenter's errorHandler field, which is named differently from this method.
     */
    public static void injectRxErrorHandler(AnswersListPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

    /**
     * No null checks: null values are stored as given, and a null instance throws
     * NullPointerException. The fields must stay public, because the presenter lives in another
     * package.
     */
    public static void injectApplication(AnswersListPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(AnswersListPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(AnswersListPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    /**
     * Stores the HomeQuestionAdapterNew in the presenter's field named adapter; the field name
     * does not match this method's name.
     */
    public static void injectHomeQuestionAdapter(AnswersListPresenter instance, HomeQuestionAdapterNew homeQuestionAdapter) {
        instance.adapter = homeQuestionAdapter;
    }
}
