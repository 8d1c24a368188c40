package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.presenter.SoilDetailPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a new SoilDetailPresenter for every get call, drawing each dependency again from the
 * stored sources.
 */
public final class SoilDetailPresenterFactory implements buo {
  private final bxp<SoilDetailContract.Model> viewProvider;

  private final bxp<SoilDetailContract.View2> modelProvider;

  private final bxp<RxErrorHandler> errorHandlerProvider;

  private final bxp<Application> applicationProvider;

  private final bxp<ImageLoader> imageLoaderProvider;

  private final bxp<AppManager> appManagerProvider;

  public SoilDetailPresenterFactory(
      bxp<SoilDetailContract.Model> viewProvider,
      bxp<SoilDetailContract.View2> modelProvider,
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
   * Always a new SoilDetailPresenter, returned as Object.
   */
  @Override
  public Object get() {
    return newSoilDetailPresenter();
  }

  /**
   * The constructor receives the first two values. The error handler, application, image loader
   * and app manager are assigned only after it returns.
   */
  public SoilDetailPresenter newSoilDetailPresenter() {
    SoilDetailPresenter instance =
        new SoilDetailPresenter(viewProvider.get(), modelProvider.get());
    SoilDetailPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SoilDetailPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SoilDetailPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SoilDetailPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, with the same argument order.
   */
  public static SoilDetailPresenterFactory create(
      bxp<SoilDetailContract.Model> viewProvider,
      bxp<SoilDetailContract.View2> modelProvider,
      bxp<RxErrorHandler> errorHandlerProvider,
      bxp<Application> applicationProvider,
      bxp<ImageLoader> imageLoaderProvider,
      bxp<AppManager> appManagerProvider) {
    return new SoilDetailPresenterFactory(
        viewProvider,
        modelProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
