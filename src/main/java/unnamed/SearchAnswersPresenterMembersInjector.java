/*
 * Five static setters, each writing one dependency into a field of a SearchAnswersPresenter.
 * SearchAnswersPresenterFactory calls them after the constructor returns. They hold no state and
 * check nothing, so a null argument clears the field and a repeat call overwrites it.
 */
package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.presenter.SearchAnswersPresenter;
import com.welravia.crops.mvp.ui.adapter.AnswersListAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchAnswersPresenterMembersInjector {
  public static void injectErrorHandler(SearchAnswersPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(SearchAnswersPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SearchAnswersPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SearchAnswersPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * This setter has no counterpart in the other presenter injectors shown; it fills the
   * presenter's adapter field.
   */
  public static void injectAdapter(SearchAnswersPresenter instance, AnswersListAdapter adapter) {
    instance.adapter = adapter;
  }
}
