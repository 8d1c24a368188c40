/*
 * Four static setters, each assigning one dependency to the matching field of a
 * SearchAgriKnowPresenter. SearchAgriKnowPresenterFactory calls them right after construction.
 * They hold no state and do no checks, so calling one again replaces the earlier value.
 */
package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.presenter.SearchAgriKnowPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchAgriKnowPresenterMembersInjector {
  public static void injectErrorHandler(SearchAgriKnowPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(SearchAgriKnowPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SearchAgriKnowPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SearchAgriKnowPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
