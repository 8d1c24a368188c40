/*
 * Static helpers that assign four framework objects straight onto fields of a
 * MineQuestionsPresenter, right after its factory constructs it. These fields are assigned from
 * another package, so they must be public.
 */
package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.presenter.MineQuestionsPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * 向 {@link MineQuestionsPresenter} 注入全局变量
 * ================================================
 */
public final class MineQuestionsPresenterMembersInjector {
  /**
   * Each method stores whatever it is given, null included, overwriting any earlier value. A null
   * instance throws a NullPointerException.
   */
  public static void injectErrorHandler(MineQuestionsPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(MineQuestionsPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(MineQuestionsPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(MineQuestionsPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
