/*
 * Sets four framework objects on a PersonInfoPresenter from another package, so those fields must
 * be public. Its factory calls these immediately after construction.
 */
package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.presenter.PersonInfoPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * 向 {@link PersonInfoPresenter} 注入全局变量
 * ================================================
 */
public final class PersonInfoPresenterMembersInjector {
  /**
   * Each method replaces the field with the given value, even null. It throws a
   * NullPointerException when instance is null.
   */
  public static void injectErrorHandler(PersonInfoPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(PersonInfoPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(PersonInfoPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(PersonInfoPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
