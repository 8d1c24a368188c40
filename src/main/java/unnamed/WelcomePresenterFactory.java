/*
 * Constructs a WelcomePresenter from the model and view, then injects four more dependencies
 * through WelcomePresenterMembersInjector. get delegates to newWelcomePresenter and keeps nothing
 * between calls. create mirrors the constructor for callers that prefer a static method.
 */
package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.presenter.WelcomePresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds a WelcomePresenter from WelcomeContract Model and View2. A new instance is made on every
 * get call.
 */
public final class WelcomePresenterFactory implements Factory {
  /**
   * The model and view providers feed the constructor; the other four supply values injected
   * afterwards.
   */
  private final Provider<WelcomeContract.Model> modelProvider;

  private final Provider<WelcomeContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public WelcomePresenterFactory(
      Provider<WelcomeContract.Model> modelProvider,
      Provider<WelcomeContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Returns Object because Factory is used without a type argument.
   */
  @Override
  public Object get() {
    return newWelcomePresenter();
  }

  /**
   * The model is fetched before the view, left to right. If any provider throws, the exception
   * propagates and the partly built presenter is lost.
   */
  public WelcomePresenter newWelcomePresenter() {
    WelcomePresenter instance = new WelcomePresenter(modelProvider.get(), viewProvider.get());
    WelcomePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    WelcomePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    WelcomePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    WelcomePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Stores the providers in constructor order; no provider is called here.
   */
  public static WelcomePresenterFactory create(
      Provider<WelcomeContract.Model> modelProvider,
      Provider<WelcomeContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new WelcomePresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
