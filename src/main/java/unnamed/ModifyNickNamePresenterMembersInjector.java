/*
 * Static setters that place four framework objects on a ModifyNickNamePresenter after its factory
 * constructs it. They write fields from another package, so those fields must be public.
 */
package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.presenter.ModifyNickNamePresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * 向 {@link ModifyNickNamePresenter} 注入全局变量
 * ================================================
 */
public final class ModifyNickNamePresenterMembersInjector {
  /**
   * Each setter stores the argument as is, null included, replacing any previous value. A null
   * instance throws a NullPointerException.
   */
  public static void injectErrorHandler(ModifyNickNamePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ModifyNickNamePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ModifyNickNamePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ModifyNickNamePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
