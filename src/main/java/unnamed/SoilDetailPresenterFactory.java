/*
 * Builds SoilDetailPresenter objects from six Provider sources. get delegates to
 * newSoilDetailPresenter, which passes the SoilDetailContract model and view to the constructor
 * and then sets four fields through SoilDetailPresenterMembersInjector. No presenter is kept, so
 * each get call makes a new one and calls each provider once.
 */
package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.presenter.SoilDetailPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class SoilDetailPresenterFactory implements Factory {
  /**
   * These two providers feed the constructor; the other four feed field injection afterwards.
   */
  private final Provider<SoilDetailContract.Model> modelProvider;

  private final Provider<SoilDetailContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SoilDetailPresenterFactory(
      Provider<SoilDetailContract.Model> modelProvider,
      Provider<SoilDetailContract.View2> viewProvider,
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
   * The raw Factory type makes the return type Object.
   */
  @Override
  public Object get() {
    return newSoilDetailPresenter();
  }

  /**
   * Model then view are fetched left to right for the constructor, and the four injected fields
   * are still unset while it runs. A throwing provider aborts the build and nothing is returned.
   */
  public SoilDetailPresenter newSoilDetailPresenter() {
    SoilDetailPresenter instance =
        new SoilDetailPresenter(modelProvider.get(), viewProvider.get());
    SoilDetailPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SoilDetailPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SoilDetailPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SoilDetailPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Hands the providers to the constructor in the same order and invokes none of them.
   */
  public static SoilDetailPresenterFactory create(
      Provider<SoilDetailContract.Model> modelProvider,
      Provider<SoilDetailContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SoilDetailPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
