/*
 * Builds the dependency graph that supplies a StartAnswerActivity with its presenter. The Builder
 * collects a StartAnswerModule and an AppComponent, and the constructor wires every provider once
 * through initialize. Later, inject pulls the presenter out of that graph. App-wide services come
 * from AppComponent through small adapter classes, while the model and view bindings come from the
 * module. The model, contract model, view and presenter are each memoized, so one component
 * instance hands out one presenter however often inject is called.
 */
package unnamed;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.welravia.crops.mvp.model.StartAnswerModel;
import com.welravia.crops.mvp.presenter.StartAnswerPresenter;
import com.welravia.crops.mvp.ui.activity.StartAnswerActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerStartAnswerComponent implements StartAnswerActivityInjector {
  /**
   * Concrete model provider, passed together with the module to StartAnswerModelFactory to produce
   * contractModelProvider, which is the form the presenter receives.
   */
  private Provider<StartAnswerModel> modelProvider;
  private Provider<StartAnswerContract.Model> contractModelProvider;
  private Provider<StartAnswerContract.View> viewProvider;
  private Provider<StartAnswerPresenter> presenterProvider;
  private RepositoryManagerProvider repositoryManagerProvider;
  private GsonProvider gsonProvider;
  private ApplicationProvider applicationProvider;
  private RxErrorHandlerProvider rxErrorHandlerProvider;
  private ImageLoaderProvider imageLoaderProvider;
  private AppManagerProvider appManagerProvider;

  private DaggerStartAnswerComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here because each factory receives the provider objects held at the moment it is
   * created. The three AppComponent adapters must be assigned before the model factory, and the
   * contract model and view before the presenter factory, or a factory would be handed a null
   * field. Nothing is built yet, since DoubleCheck defers creation until the first get().
   */
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // DoubleCheck memoizes the model: the first get() builds it from the repository manager, Gson
    // and Application, and later calls return that same object for the life of this component.
    this.modelProvider =
        DoubleCheck.provider(
            StartAnswerModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));

    this.contractModelProvider =
        DoubleCheck.provider(StartAnswerModelFactory.create(builder.module, modelProvider));

    this.viewProvider =
        DoubleCheck.provider(StartAnswerViewFactory.create(builder.module));

    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider =
        new ImageLoaderProvider(builder.appComponent);

    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);

    // applicationProvider is the same adapter instance already given to the model factory, so the
    // model and the presenter both read Application from the one AppComponent accessor.
    this.presenterProvider =
        DoubleCheck.provider(
            StartAnswerPresenterFactory.create(
                contractModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(StartAnswerActivity startAnswerActivity) {
    // The helper returns the instance, but inject discards it.
    injectStartAnswerActivity(startAnswerActivity);
  }

  private StartAnswerActivity injectStartAnswerActivity(StartAnswerActivity instance) {
    // Because presenterProvider is memoized, two activities injected by this same component would
    // receive the identical presenter object, not two copies.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Both setters must be called before build. Each setter rejects null at once through
   * checkNotNull, so the IllegalStateException in build is reached only when a setter was never
   * called.
   */
  public static final class Builder {
    private StartAnswerModule module;

    private AppComponent appComponent;

    private Builder() {}

    public StartAnswerActivityInjector build() {
      // The module is checked before appComponent, so if both are missing only the module message
      // appears. That message reads "unnamed.StartAnswerModule must be set", because the class
      // lives in this package.
      if (module == null) {
        throw new IllegalStateException(StartAnswerModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStartAnswerComponent(this);
    }

    public Builder module(StartAnswerModule module) {
      this.module = checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts one AppComponent accessor to a Provider without caching: each get() calls
   * repositoryManager() again, and a null result throws NullPointerException with the fixed
   * message instead of flowing into the model.
   */
  static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern for Gson, which is consumed only by the model factory.
   */
  static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Application adapter shared by the model and presenter factories.
   */
  static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Error-handler adapter passed only to the presenter factory.
   */
  static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Image-loader adapter passed only to the presenter factory.
   */
  static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * AppManager adapter and the last of the six AppComponent bridges. A null from appManager()
   * fails here with NullPointerException.
   */
  static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
