package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.presenter.SystemInfoDetailPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Both constructor sources here are SystemInfoDetailContract types, Model and Model2. A new
 * presenter is built on every get call.
 */
public final class SystemInfoDetailPresenterFactory implements buo {
  private final bxp<SystemInfoDetailContract.Model> viewProvider;

  private final bxp<SystemInfoDetailContract.Model2> modelProvider;

  private final bxp<RxErrorHandler> errorHandlerProvider;

  private final bxp<Application> applicationProvider;

  private final bxp<ImageLoader> imageLoaderProvider;

  private final bxp<AppManager> appManagerProvider;

  public SystemInfoDetailPresenterFactory(
      bxp<SystemInfoDetailContract.Model> viewProvider,
      bxp<SystemInfoDetailContract.Model2> modelProvider,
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
   * Returns a fresh SystemInfoDetailPresenter as Object.
   */
  @Override
  public Object get() {
    return newSystemInfoDetailPresenter();
  }

  /**
   * Construction comes first, then the error handler, application, image loader and app manager
   * are assigned. The constructor cannot rely on those four fields.
   */
  public SystemInfoDetailPresenter newSystemInfoDetailPresenter() {
    SystemInfoDetailPresenter instance =
        new SystemInfoDetailPresenter(viewProvider.get(), modelProvider.get());
    SystemInfoDetailPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    SystemInfoDetailPresenterMembersInjector.injectApplication(
        instance, applicationProvider.get());
    SystemInfoDetailPresenterMembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    SystemInfoDetailPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Argument order must match the constructor. The first two parameters differ only in Model
   * versus Model2.
   */
  public static SystemInfoDetailPresenterFactory create(
      bxp<SystemInfoDetailContract.Model> viewProvider,
      bxp<SystemInfoDetailContract.Model2> modelProvider,
      bxp<RxErrorHandler> errorHandlerProvider,
      bxp<Application> applicationProvider,
      bxp<ImageLoader> imageLoaderProvider,
      bxp<AppManager> appManagerProvider) {
    return new SystemInfoDetailPresenterFactory(
        viewProvider,
        modelProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
