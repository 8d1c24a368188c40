package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.presenter.ShoppingPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a ShoppingPresenter from SplashContract types. It creates a new instance on every get
 * call and asks each stored source again.
 */
public final class ShoppingPresenterFactory implements buo {
  private final bxp<SplashContract.Model> viewProvider;

  private final bxp<SplashContract.View2> modelProvider;

  private final bxp<RxErrorHandler> errorHandlerProvider;

  private final bxp<Application> applicationProvider;

  private final bxp<ImageLoader> imageLoaderProvider;

  private final bxp<AppManager> appManagerProvider;

  public ShoppingPresenterFactory(
      bxp<SplashContract.Model> viewProvider,
      bxp<SplashContract.View2> modelProvider,
      bxp<RxErrorHandler> errorHandlerProvider,
      bxp<Application> applicationProvider,
      bxp<ImageLoader> imageLoaderProvider,
      bxp<AppManager> appManagerProvider) {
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
  public static ShoppingPresenterFactory create(bxp<SplashContract.Model> viewProvider,
      bxp<SplashContract.View2> modelProvider,
      bxp<RxErrorHandler> errorHandlerProvider,
      bxp<Application> applicationProvider,
      bxp<ImageLoader> imageLoaderProvider,
      bxp<AppManager> appManagerProvider) {
    return new ShoppingPresenterFactory(
        viewProvider,
        modelProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
