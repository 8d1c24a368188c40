package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.presenter.StartAnswerPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a StartAnswerPresenter from GuideContract types. Each get call makes a new instance and
 * asks every source again.
 */
public final class StartAnswerPresenterFactory implements buo {
  private final bxp<GuideContract.Model> viewProvider;

  private final bxp<GuideContract.View2> modelProvider;

  private final bxp<RxErrorHandler> errorHandlerProvider;

  private final bxp<Application> applicationProvider;

  private final bxp<ImageLoader> imageLoaderProvider;

  private final bxp<AppManager> appManagerProvider;

  public StartAnswerPresenterFactory(
      bxp<GuideContract.Model> viewProvider,
      bxp<GuideContract.View2> modelProvider,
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
   * Always a new StartAnswerPresenter, returned as Object.
   */
  @Override
  public Object get() {
    return newStartAnswerPresenter();
  }

  /**
   * The constructor gets the values from viewProvider then modelProvider. The four fields are
   * injected only once it has returned.
   */
  public StartAnswerPresenter newStartAnswerPresenter() {
    StartAnswerPresenter instance =
        new StartAnswerPresenter(viewProvider.get(), modelProvider.get());
    StartAnswerPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    StartAnswerPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    StartAnswerPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    StartAnswerPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, with the same argument order.
   */
  public static StartAnswerPresenterFactory create(
      bxp<GuideContract.Model> viewProvider,
      bxp<GuideContract.View2> modelProvider,
      bxp<RxErrorHandler> errorHandlerProvider,
      bxp<Application> applicationProvider,
      bxp<ImageLoader> imageLoaderProvider,
      bxp<AppManager> appManagerProvider) {
    return new StartAnswerPresenterFactory(
        viewProvider,
        modelProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
