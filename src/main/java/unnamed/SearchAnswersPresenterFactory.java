/*
 * Builds SearchAnswersPresenter objects from seven Provider sources. get delegates to
 * newSearchAnswersPresenter, which passes model and view to the constructor and then sets five
 * fields through SearchAnswersPresenterMembersInjector. That is one more field than the other
 * presenter factories here set; the extra one is an AnswersListAdapter. No instance is cached, so
 * each get call builds a new presenter and calls every provider once.
 */
package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.presenter.SearchAnswersPresenter;
import com.welravia.crops.mvp.ui.adapter.AnswersListAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class SearchAnswersPresenterFactory implements Factory {
  private final Provider<AnswerSearchContract.Model> modelProvider;

  private final Provider<AnswerSearchContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Supplies the adapter that is injected after construction; the constructor never receives it.
   */
  private final Provider<AnswersListAdapter> adapterProvider;

  public SearchAnswersPresenterFactory(
      Provider<AnswerSearchContract.Model> modelProvider,
      Provider<AnswerSearchContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<AnswersListAdapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * The raw Factory type forces an Object return; call newSearchAnswersPresenter for the typed
   * result.
   */
  @Override
  public Object get() {
    return newSearchAnswersPresenter();
  }

  /**
   * Java evaluates arguments left to right, so modelProvider.get() runs before viewProvider.get().
   * The five injections follow the constructor, so none of those fields are set while it runs.
   */
  public SearchAnswersPresenter newSearchAnswersPresenter() {
    SearchAnswersPresenter instance =
        new SearchAnswersPresenter(modelProvider.get(), viewProvider.get());
    SearchAnswersPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    SearchAnswersPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SearchAnswersPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SearchAnswersPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // A fresh call to adapterProvider on every build means any sharing of one adapter between
    // presenters is decided by that provider, not by this factory.
    SearchAnswersPresenterMembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  /**
   * Stores the seven providers in constructor order without invoking any of them.
   */
  public static SearchAnswersPresenterFactory create(
      Provider<AnswerSearchContract.Model> modelProvider,
      Provider<AnswerSearchContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<AnswersListAdapter> adapterProvider) {
    return new SearchAnswersPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        adapterProvider);
  }
}
