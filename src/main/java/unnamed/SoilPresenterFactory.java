package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.presenter.SoilPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a SoilPresenter from SoilProvinceContract types. A new instance is made per get call.
 */
public final class SoilPresenterFactory implements buo {
  private final bxp<SoilProvinceContract.Model> viewProvider;

  private final bxp<SoilProvinceContract.View2> modelProvider;

  private final bxp<RxErrorHandler> errorHandlerProvider;

  private final bxp<Application> applicationProvider;

  private final bxp<ImageLoader> imageLoaderProvider;

  private final bxp<AppManager> appManagerProvider;

  public SoilPresenterFactory(
      bxp<SoilProvinceContract.Model> viewProvider,
      bxp<SoilProvinceContract.View2> modelProvider,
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
   * Returns a new SoilPresenter typed as Object.
   */
  @Override
  public Object get() {
    return newSoilPresenter();
  }

  /**
   * The constructor sees only the first two values. The remaining four fields are set after it, in
   * the order shown.
   */
  public SoilPresenter newSoilPresenter() {
    SoilPresenter instance = new SoilPresenter(viewProvider.get(), modelProvider.get());
    SoilPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SoilPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SoilPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SoilPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same argument order as the constructor.
   */
  public static SoilPresenterFactory create(
      bxp<SoilProvinceContract.Model> viewProvider,
      bxp<SoilProvinceContract.View2> modelProvider,
      bxp<RxErrorHandler> errorHandlerProvider,
      bxp<Application> applicationProvider,
      bxp<ImageLoader> imageLoaderProvider,
      bxp<AppManager> appManagerProvider) {
    return new SoilPresenterFactory(
        viewProvider,
        modelProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
