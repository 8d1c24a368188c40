/*
 * Dagger factory for AgriKnowCollecctPresenter, built from six providers. get() constructs the
 * presenter from the contract's model and view, then assigns the error handler, Application, image
 * loader and app manager to its fields in that order. The static create mirrors the constructor.
 */
package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.presenter.AgriKnowCollecctPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds a new AgriKnowCollecctPresenter on every get() and sets its four public fields.
 */
public final class AgriKnowCollectPresenterFactory implements Factory<AgriKnowCollecctPresenter> {
  private final Provider<AgriKnowContract.Model> modelProvider;

  private final Provider<AgriKnowContract.View2> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AgriKnowCollectPresenterFactory(Provider<AgriKnowContract.Model> modelProvider,
      Provider<AgriKnowContract.View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public AgriKnowCollecctPresenter get() {
    // Model and view arrive through the constructor. The other four dependencies are assigned only
    // afterwards, so the presenter's constructor cannot use them. Every call builds a new
    // presenter and asks each provider again.
    AgriKnowCollecctPresenter instance = new AgriKnowCollecctPresenter(modelProvider.get(), viewProvider.get());
    instance.rxErrorHandler = rxErrorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.appManager = appManagerProvider.get();
    return instance;
  }

  public static AgriKnowCollectPresenterFactory create(Provider<AgriKnowContract.Model> modelProvider,
      Provider<AgriKnowContract.View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Static counterpart of the constructor, taking the same six providers in the same order.
    return new AgriKnowCollectPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
