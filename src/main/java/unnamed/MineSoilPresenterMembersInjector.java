/*
 * Assigns four framework objects onto a MineSoilPresenter's fields from outside its package, so
 * those fields must be public. Its factory calls these helpers right after construction.
 */
package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.presenter.MineSoilPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * 向 {@link MineSoilPresenter} 注入全局变量
 * ================================================
 */
public final class MineSoilPresenterMembersInjector {
  /**
   * Each helper overwrites the target field with the given value, even null. It throws a
   * NullPointerException if instance is null.
   */
  public static void injectErrorHandler(MineSoilPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(MineSoilPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(MineSoilPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(MineSoilPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
