/*
 * Builds ShoppingPresenter objects from six Provider sources. get calls newShoppingPresenter,
 * which constructs the presenter from a model and a view and then writes four more dependencies
 * into it through ShoppingPresenterMembersInjector. Each get call yields a new presenter and calls
 * every provider once. The factory itself holds only the providers.
 */
package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.presenter.ShoppingPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ShoppingPresenterFactory implements Factory {
  /**
   * The model and view here are SplashContract types; the ShoppingPresenter constructor accepts
   * them as they are.
   */
  private final Provider<SplashContract.Model> modelProvider;

  private final Provider<SplashContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ShoppingPresenterFactory(
      Provider<SplashContract.Model> modelProvider,
      Provider<SplashContract.View2> viewProvider,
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
   * The Object return comes from the raw Factory type; newShoppingPresenter returns the typed
   * presenter.
   */
  @Override
  public Object get() {
    return newShoppingPresenter();
  }

  /**
   * The constructor gets the values from modelProvider and viewProvider. The four field injections
   * follow construction, so they are not yet set while the constructor runs.
   */
  public ShoppingPresenter newShoppingPresenter() {
    ShoppingPresenter instance =
        new ShoppingPresenter(modelProvider.get(), viewProvider.get());
    // If any provider throws, the exception leaves the method and the partly injected instance is
    // dropped.
    ShoppingPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ShoppingPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ShoppingPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ShoppingPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Keeps the constructor's parameter order and calls no provider, so building is deferred until
   * get.
   */
  public static ShoppingPresenterFactory create(Provider<SplashContract.Model> modelProvider,
      Provider<SplashContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ShoppingPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
