/*
 * Produces ModifyNickNamePresenter objects. get() calls createPresenter(), which passes the model
 * and view to the presenter's constructor. It then uses ModifyNickNamePresenterMembersInjector to
 * write the error handler, application, image loader and app manager onto the new instance. Apart
 * from the six providers the factory keeps no state, and each request returns a freshly
 * constructed presenter.
 */
package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.presenter.ModifyNickNamePresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * ================================================
 * 创建 {@link ModifyNickNamePresenter} 并注入其全局变量的工厂
 * ================================================
 */
public final class ModifyNickNamePresenterFactory implements Factory {
  /**
   * Model and view providers serve the constructor. The other four serve field injection once the
   * object exists.
   */
  private final Provider<ErrorContract.Model> modelProvider;

  private final Provider<ErrorContract.View2> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The providers are kept as given. A null one is not caught here, and it fails with a
   * NullPointerException when createPresenter() first uses it.
   */
  public ModifyNickNamePresenterFactory(
      Provider<ErrorContract.Model> modelProvider,
      Provider<ErrorContract.View2> viewProvider,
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
   * The raw Factory type forces an Object return. createPresenter() returns the same thing typed
   * as ModifyNickNamePresenter.
   */
  @Override
  public Object get() {
    return createPresenter();
  }

  public ModifyNickNamePresenter createPresenter() {
    // The constructor receives only model and view. The four later values are absent while it
    // runs.
    ModifyNickNamePresenter instance = new ModifyNickNamePresenter(modelProvider.get(), viewProvider.get());
    ModifyNickNamePresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    ModifyNickNamePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ModifyNickNamePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ModifyNickNamePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static shortcut with the same effect as the public constructor.
   */
  public static ModifyNickNamePresenterFactory create(
      Provider<ErrorContract.Model> modelProvider,
      Provider<ErrorContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ModifyNickNamePresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
