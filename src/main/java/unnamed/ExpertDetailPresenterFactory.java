/*
 * Produces ExpertDetailPresenter objects for a Dagger Factory from six stored providers. Each
 * request pulls an ExpertDetailContract model and view to construct the presenter. It then takes
 * an error handler, Application, image loader and AppManager from their providers and hands them
 * to ExpertDetailPresenterInjector, which sets the matching fields.
 */
package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.presenter.ExpertDetailPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ExpertDetailPresenterFactory implements Factory {
    private final Provider<ExpertDetailContract.Model> modelProvider;

    private final Provider<ExpertDetailContract.View2> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Keeps the providers without calling them, so resolving dependencies waits until get or
     * createPresenter runs.
     */
    public ExpertDetailPresenterFactory(Provider<ExpertDetailContract.Model> modelProvider, Provider<ExpertDetailContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Returns the presenter as Object because the implemented Factory is untyped; it delegates to
     * createPresenter.
     */
    @Override
    public Object get() {
        return createPresenter();
    }

    /**
     * Each call constructs a separate presenter; whether any dependency is reused across
     * presenters is decided by the providers.
     */
    public ExpertDetailPresenter createPresenter() {
        ExpertDetailPresenter instance = new ExpertDetailPresenter(modelProvider.get(), viewProvider.get());
        // The four field injections follow construction, so the presenter's constructor sees these
        // fields unset. Any null a provider yields is stored as is.
        ExpertDetailPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        ExpertDetailPresenterInjector.injectApplication(instance, applicationProvider.get());
        ExpertDetailPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        ExpertDetailPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Static factory method equivalent to calling the constructor with the same providers.
     */
    public static ExpertDetailPresenterFactory create(Provider<ExpertDetailContract.Model> modelProvider, Provider<ExpertDetailContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new ExpertDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
