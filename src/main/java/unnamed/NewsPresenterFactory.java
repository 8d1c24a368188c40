/*
 * Supplies NewsPresenter objects. get() delegates to createPresenter(), which passes the
 * NewsTabContract model and view to the constructor. It then sets the error handler, application,
 * image loader and app manager via NewsPresenterMembersInjector. Only the six providers are held,
 * and each call returns a newly constructed presenter.
 */
package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.presenter.NewsPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * ================================================
 * 创建 {@link NewsPresenter} 并注入其全局变量的工厂
 * ================================================
 */
public final class NewsPresenterFactory implements Factory {
  /**
   * The constructor uses the first two providers. Post-construction injection uses the rest.
   */
  private final Provider<NewsTabContract.Model> modelProvider;

  private final Provider<NewsTabContract.View2> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Nothing is checked at construction. A null provider throws a NullPointerException when
   * createPresenter() first uses it.
   */
  public NewsPresenterFactory(
      Provider<NewsTabContract.Model> modelProvider,
      Provider<NewsTabContract.View2> viewProvider,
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
   * The raw Factory interface dictates Object. Use createPresenter() for a typed NewsPresenter.
   */
  @Override
  public Object get() {
    return createPresenter();
  }

  public NewsPresenter createPresenter() {
    // The injected fields are still unset while this constructor executes.
    NewsPresenter instance = new NewsPresenter(modelProvider.get(), viewProvider.get());
    NewsPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    NewsPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    NewsPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    NewsPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor with these six providers.
   */
  public static NewsPresenterFactory create(
      Provider<NewsTabContract.Model> modelProvider,
      Provider<NewsTabContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new NewsPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
