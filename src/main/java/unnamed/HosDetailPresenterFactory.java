/*
 * Builds HosDetailPresenter objects for a Dagger Factory from six providers stored at
 * construction. Each request feeds the HospitalExpertContract model and view into the constructor.
 * It then hands the error handler, Application, image loader and AppManager to
 * HosDetailPresenterInjector, which sets the matching presenter fields.
 */
package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.presenter.HosDetailPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class HosDetailPresenterFactory implements Factory {
    private final Provider<HospitalExpertContract.Model> modelProvider;

    private final Provider<HospitalExpertContract.View2> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Holds the providers without calling any, so every dependency is resolved only when a
     * presenter is requested.
     */
    public HosDetailPresenterFactory(Provider<HospitalExpertContract.Model> modelProvider, Provider<HospitalExpertContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Forwards to createPresenter; the return type is Object because the implemented Factory is
     * raw.
     */
    @Override
    public Object get() {
        return createPresenter();
    }

    /**
     * Creates a separate presenter per call; reuse of the injected objects across presenters
     * depends solely on the providers.
     */
    public HosDetailPresenter createPresenter() {
        HosDetailPresenter instance = new HosDetailPresenter(modelProvider.get(), viewProvider.get());
        // Injection runs after construction, so these four fields are not yet set inside the
        // constructor. Each value, null included, is assigned without a check.
        HosDetailPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        HosDetailPresenterInjector.injectApplication(instance, applicationProvider.get());
        HosDetailPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        HosDetailPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Static creator matching the constructor.
     */
    public static HosDetailPresenterFactory create(Provider<HospitalExpertContract.Model> modelProvider, Provider<HospitalExpertContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new HosDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
