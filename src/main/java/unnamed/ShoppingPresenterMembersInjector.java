/*
 * Four static setters, each assigning one dependency to a field of a ShoppingPresenter.
 * ShoppingPresenterFactory calls them after construction. They keep no state and skip null checks,
 * so a later call simply overwrites the field.
 */
package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.presenter.ShoppingPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShoppingPresenterMembersInjector {
  public static void injectErrorHandler(ShoppingPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ShoppingPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ShoppingPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ShoppingPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
