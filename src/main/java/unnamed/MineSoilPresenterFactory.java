/*
 * Creates MineSoilPresenter instances on demand. get() hands off to createPresenter(), which
 * builds the presenter from the model and view providers. It then sets the error handler,
 * application, image loader and app manager on it via MineSoilPresenterMembersInjector. Only the
 * six providers are kept as state, and every call constructs a separate presenter.
 */
package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.presenter.MineSoilPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * ================================================
 * 创建 {@link MineSoilPresenter} 并注入其全局变量的工厂
 * ================================================
 */
public final class MineSoilPresenterFactory implements Factory {
  /**
   * The first two providers go to the constructor. The remaining four are used for field injection
   * afterwards.
   */
  private final Provider<SoilContract.Model> modelProvider;

  private final Provider<SoilContract.View2> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * No argument is checked here. A null provider surfaces as a NullPointerException later, inside
   * createPresenter().
   */
  public MineSoilPresenterFactory(
      Provider<SoilContract.Model> modelProvider,
      Provider<SoilContract.View2> viewProvider,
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
   * Declared as Object because the raw Factory interface is implemented. createPresenter() gives
   * the same result with its real type.
   */
  @Override
  public Object get() {
    return createPresenter();
  }

  public MineSoilPresenter createPresenter() {
    // Model and view are fetched first. The injected fields are set only once the constructor has
    // finished.
    MineSoilPresenter instance = new MineSoilPresenter(modelProvider.get(), viewProvider.get());
    MineSoilPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    MineSoilPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MineSoilPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MineSoilPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same result as invoking the constructor directly with these six providers.
   */
  public static MineSoilPresenterFactory create(
      Provider<SoilContract.Model> modelProvider,
      Provider<SoilContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MineSoilPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
