package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.presenter.WelcomePresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a WelcomePresenter from WelcomeContract Model and Model2. A new instance is made on every
 * get call.
 */
public final class WelcomePresenterFactory implements buo {
  private final bxp<WelcomeContract.Model> viewProvider;

  private final bxp<WelcomeContract.Model2> modelProvider;

  private final bxp<RxErrorHandler> errorHandlerProvider;

  private final bxp<Application> applicationProvider;

  private final bxp<ImageLoader> imageLoaderProvider;

  private final bxp<AppManager> appManagerProvider;

  public WelcomePresenterFactory(
      bxp<WelcomeContract.Model> viewProvider,
      bxp<WelcomeContract.Model2> modelProvider,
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
   * Returns a fresh WelcomePresenter as Object.
   */
  @Override
  public Object get() {
    return newWelcomePresenter();
  }

  /**
   * The four injected fields are assigned after the constructor runs, so they are unset inside it.
   */
  public WelcomePresenter newWelcomePresenter() {
    WelcomePresenter instance = new WelcomePresenter(viewProvider.get(), modelProvider.get());
    WelcomePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    WelcomePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    WelcomePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    WelcomePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, with the same argument order.
   */
  public static WelcomePresenterFactory create(
      bxp<WelcomeContract.Model> viewProvider,
      bxp<WelcomeContract.Model2> modelProvider,
      bxp<RxErrorHandler> errorHandlerProvider,
      bxp<Application> applicationProvider,
      bxp<ImageLoader> imageLoaderProvider,
      bxp<AppManager> appManagerProvider) {
    return new WelcomePresenterFactory(
        viewProvider,
        modelProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
