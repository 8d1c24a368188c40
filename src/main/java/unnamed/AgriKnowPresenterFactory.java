/*
 * Creates AgriKnowPresenter instances from six stored Providers. A BlankContract model and view go
 * into the presenter's constructor. The error handler, application, image loader and app manager
 * are then assigned through AgriKnowPresenterMembersInjector. Since those assignments follow
 * construction, the presenter's constructor cannot rely on them.
 */
package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.presenter.AgriKnowPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Raw Factory implementation, so get hands back an Object that callers cast to AgriKnowPresenter.
 */
public final class AgriKnowPresenterFactory implements Factory {
    private final Provider<BlankContract.Model> modelProvider;
    private final Provider<BlankContract.View2> viewProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Keeps the providers unresolved; they are first called in createPresenter.
     */
    public AgriKnowPresenterFactory(Provider<BlankContract.Model> modelProvider, Provider<BlankContract.View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Each call asks every provider again and constructs a fresh presenter with new, so no
     * presenter is ever reused between calls.
     */
    public AgriKnowPresenter createPresenter() {
        AgriKnowPresenter presenter = new AgriKnowPresenter(modelProvider.get(), viewProvider.get());
        // Injection happens after the constructor returns, one field per line in this order.
        AgriKnowPresenterMembersInjector.injectRxErrorHandler(presenter, rxErrorHandlerProvider.get());
        AgriKnowPresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
        AgriKnowPresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
        AgriKnowPresenterMembersInjector.injectAppManager(presenter, appManagerProvider.get());
        return presenter;
    }

    @Override
    public Object get() {
        return createPresenter();
    }

    /**
     * Same as calling the constructor directly, with the providers in identical order.
     */
    public static AgriKnowPresenterFactory create(Provider<BlankContract.Model> modelProvider, Provider<BlankContract.View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new AgriKnowPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
