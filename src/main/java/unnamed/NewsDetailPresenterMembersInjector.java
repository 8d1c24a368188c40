/*
 * Writes four framework objects onto a NewsDetailPresenter's fields, which must be public since
 * the writes come from another package. The factory calls these right after construction.
 */
package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.presenter.NewsDetailPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * 向 {@link NewsDetailPresenter} 注入全局变量
 * ================================================
 */
public final class NewsDetailPresenterMembersInjector {
  /**
   * Every method assigns its argument unchanged, null included. A null instance leads to a
   * NullPointerException.
   */
  public static void injectErrorHandler(NewsDetailPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(NewsDetailPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(NewsDetailPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(NewsDetailPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
