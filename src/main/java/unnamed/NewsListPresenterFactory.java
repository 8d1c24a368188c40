/*
 * Builds NewsListPresenter instances from seven providers. get() runs createPresenter(), which
 * constructs the presenter with model and view. It then injects, in order, the error handler,
 * application, image loader, app manager and finally a NewsListAdapter through
 * NewsListPresenterMembersInjector. Beyond the providers there is no state, and each call yields a
 * separate presenter. Whether the adapter is shared between presenters depends on what
 * newsListAdapterProvider returns.
 */
package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.presenter.NewsListPresenter;
import com.welravia.crops.mvp.ui.adapter.NewsListAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * ================================================
 * 创建 {@link NewsListPresenter} 并注入其全局变量的工厂
 * ================================================
 */
public final class NewsListPresenterFactory implements Factory {
  /**
   * Two providers feed the constructor. The other five, including the adapter provider, feed
   * injection after it.
   */
  private final Provider<NewsListContract.Model> modelProvider;

  private final Provider<NewsListContract.View2> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * This extra provider sets NewsListPresenter apart from the other presenters built alike. Its
   * value is written to the presenter's adapter field.
   */
  private final Provider<NewsListAdapter> newsListAdapterProvider;

  /**
   * All seven providers are stored unchecked. A null one fails with a NullPointerException once
   * createPresenter() calls it.
   */
  public NewsListPresenterFactory(
      Provider<NewsListContract.Model> modelProvider,
      Provider<NewsListContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<NewsListAdapter> newsListAdapterProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.newsListAdapterProvider = newsListAdapterProvider;
  }

  /**
   * Object return comes from the raw Factory type. createPresenter() returns the typed
   * NewsListPresenter.
   */
  @Override
  public Object get() {
    return createPresenter();
  }

  public NewsListPresenter createPresenter() {
    // The adapter and the other four injected values are not set yet while this constructor runs.
    NewsListPresenter instance = new NewsListPresenter(modelProvider.get(), viewProvider.get());
    NewsListPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    NewsListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    NewsListPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    NewsListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The adapter is injected last, after the four framework objects.
    NewsListPresenterMembersInjector.injectNewsListAdapter(instance, newsListAdapterProvider.get());
    return instance;
  }

  /**
   * Takes the same seven providers as the constructor, in the same order, and simply passes them
   * on.
   */
  public static NewsListPresenterFactory create(
      Provider<NewsListContract.Model> modelProvider,
      Provider<NewsListContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<NewsListAdapter> newsListAdapterProvider) {
    return new NewsListPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, newsListAdapterProvider);
  }
}
