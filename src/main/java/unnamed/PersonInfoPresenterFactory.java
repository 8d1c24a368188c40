/*
 * Creates PersonInfoPresenter instances. get() calls createPresenter(), which hands the model and
 * a PersonInfoContract.View to the constructor. It then injects the error handler, application,
 * image loader and app manager with PersonInfoPresenterMembersInjector. The factory's only state
 * is its six providers, and each call gives a fresh presenter.
 */
package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.presenter.PersonInfoPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * ================================================
 * 创建 {@link PersonInfoPresenter} 并注入其全局变量的工厂
 * ================================================
 */
public final class PersonInfoPresenterFactory implements Factory {
  /**
   * Model and view providers are for the constructor. The other four are for field injection
   * afterwards.
   */
  private final Provider<PersonInfoContract.Model> modelProvider;

  private final Provider<PersonInfoContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * No null checks are made. A null provider triggers a NullPointerException only when
   * createPresenter() dereferences it.
   */
  public PersonInfoPresenterFactory(
      Provider<PersonInfoContract.Model> modelProvider,
      Provider<PersonInfoContract.View> viewProvider,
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
   * Typed as Object because Factory is implemented raw. createPresenter() gives the
   * PersonInfoPresenter type directly.
   */
  @Override
  public Object get() {
    return createPresenter();
  }

  public PersonInfoPresenter createPresenter() {
    // The constructor runs with only model and view available. The four injected fields are set
    // after it returns.
    PersonInfoPresenter instance = new PersonInfoPresenter(modelProvider.get(), viewProvider.get());
    PersonInfoPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    PersonInfoPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    PersonInfoPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PersonInfoPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Delegates straight to the constructor with the same six providers.
   */
  public static PersonInfoPresenterFactory create(
      Provider<PersonInfoContract.Model> modelProvider,
      Provider<PersonInfoContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PersonInfoPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
