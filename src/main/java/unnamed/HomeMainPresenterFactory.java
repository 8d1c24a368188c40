/*
 * Turns six stored providers into ready HomeMainPresenter objects for a Dagger Factory. Each
 * request uses the HeaderContract model and view providers for the constructor. It then passes the
 * error handler, Application, image loader and AppManager to HomeMainPresenterInjector, which
 * places each in its field.
 */
package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.presenter.HomeMainPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class HomeMainPresenterFactory implements Factory {
    private final Provider<HeaderContract.Model> modelProvider;

    private final Provider<HeaderContract.View2> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Saves the providers without invoking them, so no dependency is fetched before a presenter is
     * asked for.
     */
    public HomeMainPresenterFactory(Provider<HeaderContract.Model> modelProvider, Provider<HeaderContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Satisfies the untyped Factory interface by forwarding to createPresenter and returning its
     * result as Object.
     */
    @Override
    public Object get() {
        return createPresenter();
    }

    /**
     * Every call yields a distinct presenter; any sharing of dependencies between presenters comes
     * from the providers.
     */
    public HomeMainPresenter createPresenter() {
        HomeMainPresenter instance = new HomeMainPresenter(modelProvider.get(), viewProvider.get());
        // This follows construction, so these fields are unset while the constructor runs. Each
        // injection stores the provider's value unchecked, null included.
        HomeMainPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        HomeMainPresenterInjector.injectApplication(instance, applicationProvider.get());
        HomeMainPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        HomeMainPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Static creator, equivalent to the constructor with the same six providers.
     */
    public static HomeMainPresenterFactory create(Provider<HeaderContract.Model> modelProvider, Provider<HeaderContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new HomeMainPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
