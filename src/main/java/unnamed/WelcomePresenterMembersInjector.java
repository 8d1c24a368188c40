/*
 * Four static setters, each assigning one dependency to a field of a WelcomePresenter.
 * WelcomePresenterFactory calls them after construction. They keep no state and skip null checks,
 * so a second call overwrites the first.
 */
package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.presenter.WelcomePresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WelcomePresenterMembersInjector {
  public static void injectErrorHandler(WelcomePresenter instance, RxErrorHandler errorHandler) {
    // Unlike the other presenter injectors here, this stores the error handler in a field named
    // rxErrorHandler rather than errorHandler.
    instance.rxErrorHandler = errorHandler;
  }

  public static void injectApplication(WelcomePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(WelcomePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(WelcomePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
