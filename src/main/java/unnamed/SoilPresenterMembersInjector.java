/*
 * Four static setters, each assigning one dependency to a SoilPresenter field, called by
 * SoilPresenterFactory after construction. They keep no state and skip null checks, so a second
 * call replaces the first value.
 */
package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.presenter.SoilPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SoilPresenterMembersInjector {
  public static void injectErrorHandler(SoilPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(SoilPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SoilPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SoilPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
