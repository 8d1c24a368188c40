/*
 * Four static setters, each writing one dependency into the matching field of an existing
 * RegisterPresenter. They keep no state and check nothing, so a null argument clears the field and
 * a second call overwrites the first value.
 */
package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.presenter.RegisterPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RegisterPresenterMembersInjector {
  /**
   * Must run after the presenter is constructed, because it needs an existing instance to write
   * into.
   */
  public static void injectErrorHandler(RegisterPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(RegisterPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(RegisterPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(RegisterPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
