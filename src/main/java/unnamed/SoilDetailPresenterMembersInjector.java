/*
 * Four static setters, each writing one dependency into a field of a SoilDetailPresenter, used by
 * SoilDetailPresenterFactory after construction. They hold no state and check nothing, so repeat
 * calls overwrite and null clears.
 */
package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.presenter.SoilDetailPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SoilDetailPresenterMembersInjector {
  public static void injectErrorHandler(SoilDetailPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(SoilDetailPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SoilDetailPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SoilDetailPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
