/*
 * Builds SearchAgriKnowPresenter objects from six Provider sources. get delegates to
 * newSearchAgriKnowPresenter, which takes the model and view from their providers for the
 * constructor, then takes the other four values and writes them into the new presenter through
 * SearchAgriKnowPresenterMembersInjector. Nothing is cached, so each get call builds a fresh
 * presenter and calls get on each of the six providers once. create is a static path to the public
 * constructor and takes the same parameters in the same order.
 */
package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.presenter.SearchAgriKnowPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class SearchAgriKnowPresenterFactory implements Factory {
  /**
   * The model and view providers, both KnowledgeHotWordContract types, feed the presenter
   * constructor; the remaining four feed field injection.
   */
  private final Provider<KnowledgeHotWordContract.Model> modelProvider;

  private final Provider<KnowledgeHotWordContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SearchAgriKnowPresenterFactory(
      Provider<KnowledgeHotWordContract.Model> modelProvider,
      Provider<KnowledgeHotWordContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * The return type is Object because Factory is implemented without a type argument;
   * newSearchAgriKnowPresenter gives the typed result.
   */
  @Override
  public Object get() {
    return newSearchAgriKnowPresenter();
  }

  /**
   * The two constructor arguments are taken from modelProvider and then viewProvider, in that
   * order. The four field injections run only after construction, so the constructor cannot see
   * those fields yet.
   */
  public SearchAgriKnowPresenter newSearchAgriKnowPresenter() {
    SearchAgriKnowPresenter instance =
        new SearchAgriKnowPresenter(modelProvider.get(), viewProvider.get());
    // If any provider's get throws, the exception leaves this method and the partly injected
    // instance is never returned.
    SearchAgriKnowPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    SearchAgriKnowPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SearchAgriKnowPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SearchAgriKnowPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers and calls none of them, so no presenter exists until get runs.
   */
  public static SearchAgriKnowPresenterFactory create(
      Provider<KnowledgeHotWordContract.Model> modelProvider,
      Provider<KnowledgeHotWordContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SearchAgriKnowPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
