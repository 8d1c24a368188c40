/*
 * Constructs NewsDetailPresenter objects. get() calls createPresenter(), which builds the
 * presenter from the model provider and a NewsDetailContract.View provider. It then applies the
 * error handler, application, image loader and app manager through
 * NewsDetailPresenterMembersInjector. The factory stores only its six providers and returns a new
 * presenter on every call.
 */
package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.presenter.NewsDetailPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * ================================================
 * 创建 {@link NewsDetailPresenter} 并注入其全局变量的工厂
 * ================================================
 */
public final class NewsDetailPresenterFactory implements Factory {
  /**
   * The model and view providers go into the constructor. The other four go into field injection
   * after it.
   */
  private final Provider<NewsDetailContract.Model> modelProvider;

  private final Provider<NewsDetailContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Provider arguments are not validated. A null one causes a NullPointerException inside
   * createPresenter(), not here.
   */
  public NewsDetailPresenterFactory(
      Provider<NewsDetailContract.Model> modelProvider,
      Provider<NewsDetailContract.View> viewProvider,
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
   * Returns Object under the raw Factory interface. createPresenter() supplies the same presenter
   * with its concrete type.
   */
  @Override
  public Object get() {
    return createPresenter();
  }

  public NewsDetailPresenter createPresenter() {
    // Only model and view exist while the constructor runs. The four remaining fields are set
    // after it returns.
    NewsDetailPresenter instance = new NewsDetailPresenter(modelProvider.get(), viewProvider.get());
    NewsDetailPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    NewsDetailPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    NewsDetailPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    NewsDetailPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Behaves exactly like the constructor with the same six providers.
   */
  public static NewsDetailPresenterFactory create(
      Provider<NewsDetailContract.Model> modelProvider,
      Provider<NewsDetailContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new NewsDetailPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
