/*
 * Creates a SystemInfoPresenter by passing the model and view to its constructor, then injecting
 * the error handler, application, image loader and app manager through
 * SystemInfoPresenterMembersInjector. get just delegates to newSystemInfoPresenter. Each call
 * fetches from all six providers once.
 */
package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.presenter.SystemInfoPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds a SystemInfoPresenter from SystemInfoContract Model and View2. It makes a new instance
 * on each get call.
 */
public final class SystemInfoPresenterFactory implements Factory {
  /**
   * These first two providers feed the constructor; the rest feed injection after it returns.
   */
  private final Provider<SystemInfoContract.Model> modelProvider;

  private final Provider<SystemInfoContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SystemInfoPresenterFactory(
      Provider<SystemInfoContract.Model> modelProvider,
      Provider<SystemInfoContract.View2> viewProvider,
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
   * The raw Factory type fixes the return type at Object.
   */
  @Override
  public Object get() {
    return newSystemInfoPresenter();
  }

  /**
   * Argument evaluation is left to right, so modelProvider.get() runs before viewProvider.get();
   * the constructor sees none of the four injected fields.
   */
  public SystemInfoPresenter newSystemInfoPresenter() {
    SystemInfoPresenter instance =
        new SystemInfoPresenter(modelProvider.get(), viewProvider.get());
    SystemInfoPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SystemInfoPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SystemInfoPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SystemInfoPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Calls the constructor with the providers in the same order and invokes none of them.
   */
  public static SystemInfoPresenterFactory create(
      Provider<SystemInfoContract.Model> modelProvider,
      Provider<SystemInfoContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SystemInfoPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
