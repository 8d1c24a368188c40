/*
 * Provides LoginPresenter objects through a Dagger Factory built from six stored providers. A
 * request takes a LoginContract model and view for the presenter's constructor. It then takes four
 * more services and passes them to LoginPresenterInjector, which assigns each to its field.
 */
package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.presenter.LoginPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class LoginPresenterFactory implements Factory {
    private final Provider<LoginContract.Model> modelProvider;

    private final Provider<LoginContract.View2> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Captures the providers only; nothing is resolved until get or createPresenter is called.
     */
    public LoginPresenterFactory(Provider<LoginContract.Model> modelProvider, Provider<LoginContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Because Factory is used untyped, this returns createPresenter's presenter as Object.
     */
    @Override
    public Object get() {
        return createPresenter();
    }

    /**
     * Each call yields a new LoginPresenter; whether its dependencies are new or shared is set by
     * the providers.
     */
    public LoginPresenter createPresenter() {
        LoginPresenter instance = new LoginPresenter(modelProvider.get(), viewProvider.get());
        // These run after the constructor, so the constructor cannot use these four fields.
        // Whatever a provider returns, null included, is stored.
        LoginPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        LoginPresenterInjector.injectApplication(instance, applicationProvider.get());
        LoginPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        LoginPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Static method yielding the same factory as the constructor.
     */
    public static LoginPresenterFactory create(Provider<LoginContract.Model> modelProvider, Provider<LoginContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new LoginPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
