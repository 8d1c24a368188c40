package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.presenter.ShoppingPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds a ShoppingPresenter from SplashContract types. It creates a new instance on every get
 * call and asks each stored source again.
 */
public final class ShoppingPresenterFactory implements Factory {
  private final Provider<SplashContract.Model> viewProvider;

  private final Provider<SplashContract.View2> modelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ShoppingPresenterFactory(
      Provider<SplashContract.Model> viewProvider,
      Provider<SplashContract.View2> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Returns a freshly built ShoppingPresenter as Object.
   */
  @Override
  public Object get() {
    return newShoppingPresenter();
  }

  /**
   * The constructor gets the values from viewProvider and modelProvider. The four field injections
   * follow construction, so they are not yet set while the constructor runs.
   */
  public ShoppingPresenter newShoppingPresenter() {
    ShoppingPresenter instance =
        new ShoppingPresenter(viewProvider.get(), modelProvider.get());
    ShoppingPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ShoppingPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ShoppingPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ShoppingPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same parameter order as the constructor.
   */
  public static ShoppingPresenterFactory create(Provider<SplashContract.Model> viewProvider,
      Provider<SplashContract.View2> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ShoppingPresenterFactory(
        viewProvider,
        modelProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
