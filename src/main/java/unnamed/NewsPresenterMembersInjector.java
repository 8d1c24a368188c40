/*
 * Assigns four framework objects to a NewsPresenter's fields from outside its package, so the
 * fields must be public. The factory invokes them after construction.
 */
package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.presenter.NewsPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * 向 {@link NewsPresenter} 注入全局变量
 * ================================================
 */
public final class NewsPresenterMembersInjector {
  /**
   * Each method writes its argument as given, null included. A null instance throws a
   * NullPointerException.
   */
  public static void injectErrorHandler(NewsPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(NewsPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(NewsPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(NewsPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
