/*
 * Produces MinePresenter objects for a Dagger Factory from six providers held since construction.
 * Each request feeds an EmptyStateContract model and view into the presenter's constructor. It
 * then passes four further services to MinePresenterInjector, which sets them on the presenter's
 * fields.
 */
package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.presenter.MinePresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class MinePresenterFactory implements Factory {
    private final Provider<EmptyStateContract.Model> modelProvider;

    private final Provider<EmptyStateContract.View2> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Only stores the providers; each is first called when a presenter is created.
     */
    public MinePresenterFactory(Provider<EmptyStateContract.Model> modelProvider, Provider<EmptyStateContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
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
     * Every call builds a separate presenter; whether the injected objects are reused depends on
     * the providers.
     */
    public MinePresenter createPresenter() {
        MinePresenter instance = new MinePresenter(modelProvider.get(), viewProvider.get());
        // Field injection happens after the constructor, so these four fields are unset while it
        // runs. Values, null included, are stored unchecked.
        MinePresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        MinePresenterInjector.injectApplication(instance, applicationProvider.get());
        MinePresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        MinePresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Static equivalent of the constructor.
     */
    public static MinePresenterFactory create(Provider<EmptyStateContract.Model> modelProvider, Provider<EmptyStateContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new MinePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
