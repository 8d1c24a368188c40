/*
 * Makes ModifyPwdPresenter instances. get() defers to createPresenter(), which constructs the
 * presenter with the model and view. It then injects the error handler, application, image loader
 * and app manager through ModifyPwdPresenterMembersInjector. The only state is the six providers,
 * and each call produces a new presenter object.
 */
package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.presenter.ModifyPwdPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * ================================================
 * 创建 {@link ModifyPwdPresenter} 并注入其全局变量的工厂
 * ================================================
 */
public final class ModifyPwdPresenterFactory implements Factory {
  /**
   * The first two providers are consumed by the constructor. The last four are consumed by field
   * injection.
   */
  private final Provider<RetryContract.Model> modelProvider;

  private final Provider<RetryContract.View2> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores each provider unchecked. A null provider throws a NullPointerException only when
   * createPresenter() reaches it.
   */
  public ModifyPwdPresenterFactory(
      Provider<RetryContract.Model> modelProvider,
      Provider<RetryContract.View2> viewProvider,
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
   * Object is the return type because Factory is used raw. Call createPresenter() for a typed
   * ModifyPwdPresenter.
   */
  @Override
  public Object get() {
    return createPresenter();
  }

  public ModifyPwdPresenter createPresenter() {
    // The four injected fields are written after this constructor returns, so the constructor
    // cannot use them.
    ModifyPwdPresenter instance = new ModifyPwdPresenter(modelProvider.get(), viewProvider.get());
    ModifyPwdPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    ModifyPwdPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ModifyPwdPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ModifyPwdPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Wraps the constructor and takes the same six providers.
   */
  public static ModifyPwdPresenterFactory create(
      Provider<RetryContract.Model> modelProvider,
      Provider<RetryContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ModifyPwdPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
