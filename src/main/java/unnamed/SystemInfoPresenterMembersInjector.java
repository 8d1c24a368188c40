/*
 * Four static setters, each writing one dependency into a SystemInfoPresenter field, used by
 * SystemInfoPresenterFactory after construction. They hold no state and check nothing, so repeat
 * calls replace values and null clears them.
 */
package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.presenter.SystemInfoPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SystemInfoPresenterMembersInjector {
  public static void injectErrorHandler(SystemInfoPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(SystemInfoPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SystemInfoPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SystemInfoPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
