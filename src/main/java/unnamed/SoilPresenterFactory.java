/*
 * Builds SoilPresenter objects from six Provider sources. get calls newSoilPresenter, which
 * constructs the presenter from a SoilProvinceContract model and view and then writes four more
 * dependencies through SoilPresenterMembersInjector. Each get call creates a new presenter and
 * calls every provider once.
 */
package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.presenter.SoilPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class SoilPresenterFactory implements Factory {
  /**
   * The model and view are SoilProvinceContract types and are the only values passed to the
   * constructor.
   */
  private final Provider<SoilProvinceContract.Model> modelProvider;

  private final Provider<SoilProvinceContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SoilPresenterFactory(
      Provider<SoilProvinceContract.Model> modelProvider,
      Provider<SoilProvinceContract.View2> viewProvider,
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
    return newSoilPresenter();
  }

  /**
   * modelProvider is queried before viewProvider by left-to-right argument evaluation; the four
   * injections happen only after the constructor returns.
   */
  public SoilPresenter newSoilPresenter() {
    SoilPresenter instance = new SoilPresenter(modelProvider.get(), viewProvider.get());
    SoilPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SoilPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SoilPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SoilPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Stores the six providers in constructor order; nothing is built here.
   */
  public static SoilPresenterFactory create(
      Provider<SoilProvinceContract.Model> modelProvider,
      Provider<SoilProvinceContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SoilPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
