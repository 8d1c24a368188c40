/*
 * Creates MineCollectPresenter objects for a Dagger Factory from six providers stored at
 * construction. Each request draws a FooterContract model and view to build the presenter. It then
 * draws the error handler, Application, image loader and AppManager, and
 * MineCollectPresenterInjector writes each into its field.
 */
package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.presenter.MineCollectPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class MineCollectPresenterFactory implements Factory {
    private final Provider<FooterContract.Model> modelProvider;

    private final Provider<FooterContract.View2> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Just keeps the providers, so no dependency is fetched until a presenter is actually built.
     */
    public MineCollectPresenterFactory(Provider<FooterContract.Model> modelProvider, Provider<FooterContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Meets the untyped Factory interface by returning createPresenter's output as Object.
     */
    @Override
    public Object get() {
        return createPresenter();
    }

    /**
     * Builds a new presenter per call; sharing of the injected dependencies across presenters is
     * decided by the providers.
     */
    public MineCollectPresenter createPresenter() {
        MineCollectPresenter instance = new MineCollectPresenter(modelProvider.get(), viewProvider.get());
        // Field injection follows construction, so these four values are unavailable inside the
        // constructor. Each one, null included, is assigned without checking.
        MineCollectPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        MineCollectPresenterInjector.injectApplication(instance, applicationProvider.get());
        MineCollectPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        MineCollectPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Static counterpart of the constructor.
     */
    public static MineCollectPresenterFactory create(Provider<FooterContract.Model> modelProvider, Provider<FooterContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new MineCollectPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
