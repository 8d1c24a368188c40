/*
 * Assembles ForgetPwdPresenter objects for a Dagger Factory from six providers kept since
 * construction. A request gets a WaitContract model and view for the presenter's constructor. It
 * then gets four more services, which ForgetPwdPresenterInjector assigns into the presenter's
 * fields one by one.
 */
package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.presenter.ForgetPwdPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ForgetPwdPresenterFactory implements Factory {
    private final Provider<WaitContract.Model> modelProvider;

    private final Provider<WaitContract.View2> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores the providers only; none is asked for a value here, so resolution happens later, per
     * presenter.
     */
    public ForgetPwdPresenterFactory(Provider<WaitContract.Model> modelProvider, Provider<WaitContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Delegates to createPresenter; the result is typed as Object because Factory is used without
     * a type argument.
     */
    @Override
    public Object get() {
        return createPresenter();
    }

    /**
     * Makes a new presenter on every call; whether the pulled dependencies are shared is up to the
     * providers.
     */
    public ForgetPwdPresenter createPresenter() {
        ForgetPwdPresenter instance = new ForgetPwdPresenter(modelProvider.get(), viewProvider.get());
        // Runs after the constructor, so the constructor cannot rely on these four fields. Each
        // value from a provider, null included, is written without a check.
        ForgetPwdPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        ForgetPwdPresenterInjector.injectApplication(instance, applicationProvider.get());
        ForgetPwdPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        ForgetPwdPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Static way to obtain the same factory the constructor would build.
     */
    public static ForgetPwdPresenterFactory create(Provider<WaitContract.Model> modelProvider, Provider<WaitContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new ForgetPwdPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
