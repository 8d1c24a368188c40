/*
 * Four static setters, each writing one dependency into a field of a StartAnswerPresenter.
 * StartAnswerPresenterFactory calls them after construction. They hold no state and check nothing,
 * so null clears a field and repeat calls overwrite it.
 */
package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.presenter.StartAnswerPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StartAnswerPresenterMembersInjector {
  public static void injectErrorHandler(StartAnswerPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(StartAnswerPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(StartAnswerPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(StartAnswerPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
