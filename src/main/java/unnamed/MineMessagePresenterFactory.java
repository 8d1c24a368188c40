/*
 * Builds MineMessagePresenter objects for a Dagger Factory from six providers retained since
 * construction. Each request gets a LoadingContract model and view for the constructor. It then
 * gets four more services, which MineMessagePresenterInjector assigns into the presenter's fields.
 */
package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.presenter.MineMessagePresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class MineMessagePresenterFactory implements Factory {
    private final Provider<LoadingContract.Model> modelProvider;

    private final Provider<LoadingContract.View2> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores the providers without calling them, deferring every lookup until a presenter is
     * requested.
     */
    public MineMessagePresenterFactory(Provider<LoadingContract.Model> modelProvider, Provider<LoadingContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Forwards to createPresenter and returns its result as Object, because the Factory is raw.
     */
    @Override
    public Object get() {
        return createPresenter();
    }

    /**
     * Constructs a new presenter every time; whether the providers return shared or fresh objects
     * is up to them.
     */
    public MineMessagePresenter createPresenter() {
        MineMessagePresenter instance = new MineMessagePresenter(modelProvider.get(), viewProvider.get());
        // Runs after construction, so the constructor cannot reach these four fields. Provider
        // results are assigned as returned, null included.
        MineMessagePresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        MineMessagePresenterInjector.injectApplication(instance, applicationProvider.get());
        MineMessagePresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        MineMessagePresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Static creator giving the same factory as the constructor.
     */
    public static MineMessagePresenterFactory create(Provider<LoadingContract.Model> modelProvider, Provider<LoadingContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new MineMessagePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
