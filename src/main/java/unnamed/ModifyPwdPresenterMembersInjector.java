/*
 * Sets four framework objects directly on a ModifyPwdPresenter from a different package, which
 * requires those fields to be public. Its factory uses them after construction.
 */
package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.presenter.ModifyPwdPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * 向 {@link ModifyPwdPresenter} 注入全局变量
 * ================================================
 */
public final class ModifyPwdPresenterMembersInjector {
  /**
   * Each method writes the given value, null included, over the field. It throws a
   * NullPointerException for a null instance.
   */
  public static void injectErrorHandler(ModifyPwdPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ModifyPwdPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ModifyPwdPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ModifyPwdPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
