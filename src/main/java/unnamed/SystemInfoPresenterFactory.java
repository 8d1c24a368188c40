package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.presenter.SystemInfoPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a SystemInfoPresenter from SystemInfoContract Model and Model2. It makes a new instance
 * on each get call.
 */
public final class SystemInfoPresenterFactory implements buo {
  private final bxp<SystemInfoContract.Model> viewProvider;

  private final bxp<SystemInfoContract.Model2> modelProvider;

  private final bxp<RxErrorHandler> errorHandlerProvider;

  private final bxp<Application> applicationProvider;

  private final bxp<ImageLoader> imageLoaderProvider;

  private final bxp<AppManager> appManagerProvider;

  public SystemInfoPresenterFactory(
      bxp<SystemInfoContract.Model> viewProvider,
      bxp<SystemInfoContract.Model2> modelProvider,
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
   * Always a new SystemInfoPresenter, typed as Object.
   */
  @Override
  public Object get() {
    return newSystemInfoPresenter();
  }

  /**
   * The constructor takes the first two values. The other four fields are set after construction,
   * so they are unset during it.
   */
  public SystemInfoPresenter newSystemInfoPresenter() {
    SystemInfoPresenter instance =
        new SystemInfoPresenter(viewProvider.get(), modelProvider.get());
    SystemInfoPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SystemInfoPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SystemInfoPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SystemInfoPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same parameter order as the constructor.
   */
  public static SystemInfoPresenterFactory create(
      bxp<SystemInfoContract.Model> viewProvider,
      bxp<SystemInfoContract.Model2> modelProvider,
      bxp<RxErrorHandler> errorHandlerProvider,
      bxp<Application> applicationProvider,
      bxp<ImageLoader> imageLoaderProvider,
      bxp<AppManager> appManagerProvider) {
    return new SystemInfoPresenterFactory(
        viewProvider,
        modelProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
