/*
 * Builds StartAnswerPresenter objects from six Provider sources. get delegates to
 * newStartAnswerPresenter, which passes a GuideContract model and view to the constructor and then
 * injects four fields through StartAnswerPresenterMembersInjector. No instance is cached, so every
 * get call builds a new presenter and calls each provider once.
 */
package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.presenter.StartAnswerPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class StartAnswerPresenterFactory implements Factory {
  /**
   * The model and view are GuideContract types, handed to the StartAnswerPresenter constructor as
   * they are.
   */
  private final Provider<GuideContract.Model> modelProvider;

  private final Provider<GuideContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public StartAnswerPresenterFactory(
      Provider<GuideContract.Model> modelProvider,
      Provider<GuideContract.View2> viewProvider,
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
   * The raw Factory type forces Object here; newStartAnswerPresenter gives the typed presenter.
   */
  @Override
  public Object get() {
    return newStartAnswerPresenter();
  }

  /**
   * The constructor gets the values from modelProvider then viewProvider. The four fields are
   * injected only once it has returned.
   */
  public StartAnswerPresenter newStartAnswerPresenter() {
    StartAnswerPresenter instance =
        new StartAnswerPresenter(modelProvider.get(), viewProvider.get());
    // An exception from any provider leaves the method, and the partly injected instance is not
    // returned.
    StartAnswerPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    StartAnswerPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    StartAnswerPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    StartAnswerPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same parameter order as the constructor; no provider is called until get.
   */
  public static StartAnswerPresenterFactory create(
      Provider<GuideContract.Model> modelProvider,
      Provider<GuideContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new StartAnswerPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
