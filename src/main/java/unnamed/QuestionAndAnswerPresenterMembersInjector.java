/*
 * Static helpers that place four framework objects on a QuestionAndAnswerPresenter after its
 * factory constructs it. The fields are written from another package, so they must be public.
 */
package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.presenter.QuestionAndAnswerPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * 向 {@link QuestionAndAnswerPresenter} 注入全局变量
 * ================================================
 */
public final class QuestionAndAnswerPresenterMembersInjector {
  /**
   * Each helper assigns the argument unchanged, null included, over any earlier value. A null
   * instance raises a NullPointerException.
   */
  public static void injectErrorHandler(QuestionAndAnswerPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(QuestionAndAnswerPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(QuestionAndAnswerPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(QuestionAndAnswerPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
