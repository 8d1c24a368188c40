/*
 * Static helpers that set five fields on a NewsListPresenter from another package, so those fields
 * must be public. These are the four framework objects plus its NewsListAdapter. The factory calls
 * them in sequence after construction.
 */
package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.presenter.NewsListPresenter;
import com.welravia.crops.mvp.ui.adapter.NewsListAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * 向 {@link NewsListPresenter} 注入全局变量
 * ================================================
 */
public final class NewsListPresenterMembersInjector {
  /**
   * Each helper stores the given value, null included, over the existing field. It throws a
   * NullPointerException for a null instance.
   */
  public static void injectErrorHandler(NewsListPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(NewsListPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(NewsListPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(NewsListPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * The adapter ends up in the field named adapter. Calling this again replaces the previous
   * adapter reference.
   */
  public static void injectNewsListAdapter(NewsListPresenter instance, NewsListAdapter adapter) {
    instance.adapter = adapter;
  }
}
