/*
 * Supplies HomePresenter objects to a Dagger Factory using six providers held since construction.
 * An AnswerInfoContract model and view come first and go into the constructor. Four more services
 * follow, and HomePresenterInjector writes each into the presenter.
 */
package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.presenter.HomePresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class HomePresenterFactory implements Factory {
    private final Provider<AnswerInfoContract.Model> modelProvider;

    private final Provider<AnswerInfoContract.View2> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Only records the providers; fetching is deferred until a presenter is created.
     */
    public HomePresenterFactory(Provider<AnswerInfoContract.Model> modelProvider, Provider<AnswerInfoContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Returns createPresenter's result as Object, since Factory is implemented without a type
     * argument.
     */
    @Override
    public Object get() {
        return createPresenter();
    }

    /**
     * A new HomePresenter is built on each call, whatever the providers decide about reusing the
     * objects they return.
     */
    public HomePresenter createPresenter() {
        HomePresenter instance = new HomePresenter(modelProvider.get(), viewProvider.get());
        // Field injection comes after the constructor, so the constructor sees none of these four
        // values. Provider results, null included, are stored as given.
        HomePresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        HomePresenterInjector.injectApplication(instance, applicationProvider.get());
        HomePresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        HomePresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Static equivalent of the constructor.
     */
    public static HomePresenterFactory create(Provider<AnswerInfoContract.Model> modelProvider, Provider<AnswerInfoContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new HomePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
