/*
 * Builds MineQuestionsPresenter objects from six providers. Each call to get() runs
 * createPresenter(). That method passes the model and view into the presenter's constructor. It
 * then writes the error handler, application, image loader and app manager onto the new object
 * through MineQuestionsPresenterMembersInjector. The factory holds nothing but its providers, and
 * each call creates a new presenter with new.
 */
package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.presenter.MineQuestionsPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * ================================================
 * 创建 {@link MineQuestionsPresenter} 并注入其全局变量的工厂
 * ================================================
 */
public final class MineQuestionsPresenterFactory implements Factory {
  /**
   * The model and view providers feed the constructor. The other four feed field injection after
   * construction.
   */
  private final Provider<AnswerSubmitContract.Model> modelProvider;

  private final Provider<AnswerSubmitContract.View2> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Providers are stored without any null check, so a null provider fails with a
   * NullPointerException only when createPresenter() calls get() on it.
   */
  public MineQuestionsPresenterFactory(
      Provider<AnswerSubmitContract.Model> modelProvider,
      Provider<AnswerSubmitContract.View2> viewProvider,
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
   * Returns Object because the raw Factory type is implemented. Callers that need the typed result
   * can call createPresenter() directly.
   */
  @Override
  public Object get() {
    return createPresenter();
  }

  public MineQuestionsPresenter createPresenter() {
    // The four injected values reach the instance only after its constructor has returned, so that
    // constructor cannot see them.
    MineQuestionsPresenter instance = new MineQuestionsPresenter(modelProvider.get(), viewProvider.get());
    MineQuestionsPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    MineQuestionsPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MineQuestionsPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MineQuestionsPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to calling the constructor with the same six providers in the same order.
   */
  public static MineQuestionsPresenterFactory create(
      Provider<AnswerSubmitContract.Model> modelProvider,
      Provider<AnswerSubmitContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MineQuestionsPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
