/*
 * Four static setters, each assigning one dependency to a SystemInfoDetailPresenter field.
 * SystemInfoDetailPresenterFactory calls them after construction. They keep no state and skip null
 * checks, so a later call overwrites the field.
 */
package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.presenter.SystemInfoDetailPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SystemInfoDetailPresenterMembersInjector {
  public static void injectErrorHandler(SystemInfoDetailPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(SystemInfoDetailPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SystemInfoDetailPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SystemInfoDetailPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
