/*
 * Produces RegisterPresenter objects from OfflineContract model and view providers plus four
 * framework providers. get() delegates to createPresenter(), which constructs the presenter. It
 * then passes the error handler, application, image loader and app manager to
 * RegisterPresenterMembersInjector for field injection. The factory holds only the six providers
 * and creates a separate presenter on each call.
 */
package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.presenter.RegisterPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * ================================================
 * 创建 {@link RegisterPresenter} 并注入其全局变量的工厂
 * ================================================
 */
public final class RegisterPresenterFactory implements Factory {
  /**
   * The model and view providers feed the constructor. The other four feed injection after
   * construction.
   */
  private final Provider<OfflineContract.Model> modelProvider;

  private final Provider<OfflineContract.View2> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Arguments are stored without validation. A null provider fails with a NullPointerException
   * when createPresenter() calls it.
   */
  public RegisterPresenterFactory(
      Provider<OfflineContract.Model> modelProvider,
      Provider<OfflineContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Object is returned because Factory is implemented raw. createPresenter() returns the typed
   * RegisterPresenter.
   */
  @Override
  public Object get() {
    return createPresenter();
  }

  public RegisterPresenter createPresenter() {
    // The four injected values are handed over only after this constructor has returned.
    RegisterPresenter instance = new RegisterPresenter(modelProvider.get(), viewProvider.get());
    RegisterPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    RegisterPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    RegisterPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    RegisterPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor given the same six providers in the same order.
   */
  public static RegisterPresenterFactory create(
      Provider<OfflineContract.Model> modelProvider,
      Provider<OfflineContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new RegisterPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
