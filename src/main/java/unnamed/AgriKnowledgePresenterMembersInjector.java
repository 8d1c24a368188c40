/*
 * Static setters that place four dependencies into an AgriKnowledgePresenter's fields;
 * AgriKnowledgePresenterFactory calls them after building the presenter.
 */
package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.presenter.AgriKnowledgePresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AgriKnowledgePresenterMembersInjector {
    /**
     * Stores the handler in the presenter's errorHandler field; that field name differs from this
     * method's parameter name.
     */
    public static void injectRxErrorHandler(AgriKnowledgePresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

    /**
     * Nulls are stored without checks, and a null instance throws NullPointerException. The fields
     * must stay public, because the presenter is in another package.
     */
    public static void injectApplication(AgriKnowledgePresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(AgriKnowledgePresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(AgriKnowledgePresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
