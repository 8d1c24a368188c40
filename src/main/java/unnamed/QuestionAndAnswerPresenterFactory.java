/*
 * Builds QuestionAndAnswerPresenter objects. get() goes through createPresenter(), which
 * constructs the presenter from SpecialityContract model and view providers. It then writes the
 * error handler, application, image loader and app manager onto it via
 * QuestionAndAnswerPresenterMembersInjector. Apart from the providers nothing is stored, and every
 * call results in a new presenter instance.
 */
package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.presenter.QuestionAndAnswerPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * ================================================
 * 创建 {@link QuestionAndAnswerPresenter} 并注入其全局变量的工厂
 * ================================================
 */
public final class QuestionAndAnswerPresenterFactory implements Factory {
  /**
   * The first two providers supply constructor arguments. The remaining four supply values
   * injected afterwards.
   */
  private final Provider<SpecialityContract.Model> modelProvider;

  private final Provider<SpecialityContract.View2> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Providers are stored as passed. A null provider leads to a NullPointerException at presenter
   * creation, not here.
   */
  public QuestionAndAnswerPresenterFactory(
      Provider<SpecialityContract.Model> modelProvider,
      Provider<SpecialityContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * The raw Factory type requires Object. createPresenter() returns the same presenter as a
   * QuestionAndAnswerPresenter.
   */
  @Override
  public Object get() {
    return createPresenter();
  }

  public QuestionAndAnswerPresenter createPresenter() {
    // While this constructor runs, the four injected fields have not been assigned.
    QuestionAndAnswerPresenter instance = new QuestionAndAnswerPresenter(modelProvider.get(), viewProvider.get());
    QuestionAndAnswerPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    QuestionAndAnswerPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    QuestionAndAnswerPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    QuestionAndAnswerPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Produces the same factory the constructor would from these six providers.
   */
  public static QuestionAndAnswerPresenterFactory create(
      Provider<SpecialityContract.Model> modelProvider,
      Provider<SpecialityContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new QuestionAndAnswerPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
