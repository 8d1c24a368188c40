package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.presenter.SearchAgriKnowPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new SearchAgriKnowPresenter on every get call. The six sources are kept as given, so
 * each build asks them again for values.
 */
public final class SearchAgriKnowPresenterFactory implements buo {
  private final bxp<KnowledgeHotWordContract.Model> viewProvider;

  private final bxp<KnowledgeHotWordContract.View2> modelProvider;

  private final bxp<RxErrorHandler> errorHandlerProvider;

  private final bxp<Application> applicationProvider;

  private final bxp<ImageLoader> imageLoaderProvider;

  private final bxp<AppManager> appManagerProvider;

  public SearchAgriKnowPresenterFactory(
      bxp<KnowledgeHotWordContract.Model> viewProvider,
      bxp<KnowledgeHotWordContract.View2> modelProvider,
      bxp<RxErrorHandler> errorHandlerProvider,
      bxp<Application> applicationProvider,
      bxp<ImageLoader> imageLoaderProvider,
      bxp<AppManager> appManagerProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Returns Object, so callers must cast. The result is always a fresh SearchAgriKnowPresenter and
   * never a shared one.
   */
  @Override
  public Object get() {
    return newSearchAgriKnowPresenter();
  }

  /**
   * The two constructor arguments are taken from viewProvider and then modelProvider, in that
   * order. The four field injections run only after construction, so the constructor cannot see
   * those fields yet.
   */
  public SearchAgriKnowPresenter newSearchAgriKnowPresenter() {
    SearchAgriKnowPresenter instance =
        new SearchAgriKnowPresenter(viewProvider.get(), modelProvider.get());
    SearchAgriKnowPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    SearchAgriKnowPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SearchAgriKnowPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SearchAgriKnowPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static shortcut for the constructor, with the same argument order. Swapping the first two
   * arguments would pass the wrong types to the presenter.
   */
  public static SearchAgriKnowPresenterFactory create(
      bxp<KnowledgeHotWordContract.Model> viewProvider,
      bxp<KnowledgeHotWordContract.View2> modelProvider,
      bxp<RxErrorHandler> errorHandlerProvider,
      bxp<Application> applicationProvider,
      bxp<ImageLoader> imageLoaderProvider,
      bxp<AppManager> appManagerProvider) {
    return new SearchAgriKnowPresenterFactory(
        viewProvider,
        modelProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
