/*
 * Creates ExpertCollectPresenter objects for a Dagger Factory from six stored providers. Each
 * request pulls an ExpertContract model and view to call the presenter's constructor. It then
 * pulls four more services and passes each to ExpertCollectPresenterInjector, which writes it into
 * a presenter field.
 */
package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.presenter.ExpertCollectPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ExpertCollectPresenterFactory implements Factory {
    private final Provider<ExpertContract.Model> modelProvider;

    private final Provider<ExpertContract.View2> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Only stores the providers and calls none of them, so no dependency is resolved until a
     * presenter is requested.
     */
    public ExpertCollectPresenterFactory(Provider<ExpertContract.Model> modelProvider, Provider<ExpertContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Meets the raw Factory contract by returning createPresenter's result typed as Object.
     */
    @Override
    public Object get() {
        return createPresenter();
    }

    /**
     * A new presenter is built on every call; whether its dependencies are fresh or reused depends
     * on each provider's own get.
     */
    public ExpertCollectPresenter createPresenter() {
        ExpertCollectPresenter instance = new ExpertCollectPresenter(modelProvider.get(), viewProvider.get());
        // Field injection runs only after the constructor returns, so the constructor cannot use
        // these four services. Each call stores whatever its provider returns, null included.
        ExpertCollectPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        ExpertCollectPresenterInjector.injectApplication(instance, applicationProvider.get());
        ExpertCollectPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        ExpertCollectPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Static alternative to the constructor that produces an equivalent factory.
     */
    public static ExpertCollectPresenterFactory create(Provider<ExpertContract.Model> modelProvider, Provider<ExpertContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new ExpertCollectPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
