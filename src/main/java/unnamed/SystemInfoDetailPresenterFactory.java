/*
 * Assembles a SystemInfoDetailPresenter in two stages: constructor arguments come from the model
 * and view providers, then four fields are set through SystemInfoDetailPresenterMembersInjector.
 * The factory stores only its six providers and keeps no presenter, so results from separate get
 * calls are separate objects.
 */
package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.presenter.SystemInfoDetailPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Both constructor sources here are SystemInfoDetailContract types, Model and View2. A new
 * presenter is built on every get call.
 */
public final class SystemInfoDetailPresenterFactory implements Factory {
  /**
   * Only this provider and viewProvider reach the constructor; the remaining four are used for
   * field injection.
   */
  private final Provider<SystemInfoDetailContract.Model> modelProvider;

  private final Provider<SystemInfoDetailContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SystemInfoDetailPresenterFactory(
      Provider<SystemInfoDetailContract.Model> modelProvider,
      Provider<SystemInfoDetailContract.View2> viewProvider,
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
   * Returns Object because Factory is implemented without a type argument.
   */
  @Override
  public Object get() {
    return newSystemInfoDetailPresenter();
  }

  /**
   * Model is fetched before view by left-to-right evaluation, and the injected fields stay unset
   * while the constructor runs.
   */
  public SystemInfoDetailPresenter newSystemInfoDetailPresenter() {
    SystemInfoDetailPresenter instance =
        new SystemInfoDetailPresenter(modelProvider.get(), viewProvider.get());
    // A throwing provider here aborts the build and the partly filled instance is discarded.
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
   * versus View2.
   */
  public static SystemInfoDetailPresenterFactory create(
      Provider<SystemInfoDetailContract.Model> modelProvider,
      Provider<SystemInfoDetailContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SystemInfoDetailPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
