/*
 * Assembles the object graph that injects a SystemInfoDetailActivity with its presenter. Callers
 * obtain a Builder, set a SystemInfoDetailModule and an AppComponent, and call build, which runs
 * initialize once to link every provider. Calling inject afterwards resolves the presenter lazily
 * and stores it on the activity through the base-activity injector. Shared services come from
 * AppComponent via null-checking adapters, while the module supplies the contract model and the
 * View2 binding. The scoped objects are memoized per component instance.
 */
package unnamed;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.welravia.crops.mvp.model.SystemInfoDetailModel;
import com.welravia.crops.mvp.presenter.SystemInfoDetailPresenter;
import com.welravia.crops.mvp.ui.activity.SystemInfoDetailActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSystemInfoDetailComponent implements SystemInfoDetailActivityInjector {
  /**
   * Concrete model provider that feeds SystemInfoDetailModelFactory along with the module.
   */
  private Provider<SystemInfoDetailModel> modelProvider;
  private Provider<SystemInfoDetailContract.Model> contractModelProvider;
  /**
   * The View2 binding is produced from the module alone and memoized.
   */
  private Provider<SystemInfoDetailContract.View2> viewProvider;
  private Provider<SystemInfoDetailPresenter> presenterProvider;
  private RepositoryManagerProvider repositoryManagerProvider;
  private GsonProvider gsonProvider;
  private ApplicationProvider applicationProvider;
  private RxErrorHandlerProvider rxErrorHandlerProvider;
  private ImageLoaderProvider imageLoaderProvider;
  private AppManagerProvider appManagerProvider;

  private DaggerSystemInfoDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every factory is handed the provider fields as they stand when it is created, so inputs must
   * be assigned first. The adapters come before the model, the model before the contract model,
   * and the contract model and view before the presenter. Swapping any pair would pass null into a
   * factory. Object creation is postponed until a provider's first get().
   */
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // Memoized, so the first get() builds one SystemInfoDetailModel from the repository manager,
    // Gson and Application, and every later get() returns it.
    this.modelProvider =
        DoubleCheck.provider(
            SystemInfoDetailModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));

    // The contract model combines the module with the memoized model and is memoized itself,
    // giving one instance per component.
    this.contractModelProvider =
        DoubleCheck.provider(SystemInfoDetailModelFactory.create(builder.module, modelProvider));

    this.viewProvider =
        DoubleCheck.provider(SystemInfoDetailViewFactory.create(builder.module));

    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider =
        new ImageLoaderProvider(builder.appComponent);

    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);

    // The presenter factory takes the contract model, the view, and four AppComponent services.
    // applicationProvider here is the same adapter the model factory holds.
    this.presenterProvider =
        DoubleCheck.provider(
            SystemInfoDetailPresenterFactory.create(
                contractModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(SystemInfoDetailActivity systemInfoDetailActivity) {
    // The returned activity from the helper is not used by inject.
    injectSystemInfoDetailActivity(systemInfoDetailActivity);
  }

  private SystemInfoDetailActivity injectSystemInfoDetailActivity(SystemInfoDetailActivity instance) {
    // The presenter comes from a memoized provider: injecting two activities through one component
    // would set the same presenter object on both.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Both setters must run before build. Null arguments throw NullPointerException inside the
   * setter, so build only ever sees fields that are either unset or non-null.
   */
  public static final class Builder {
    private SystemInfoDetailModule module;

    private AppComponent appComponent;

    private Builder() {}

    public SystemInfoDetailActivityInjector build() {
      // The module is checked first. Missing it gives
      // IllegalStateException("unnamed.SystemInfoDetailModule must be set"), whether or not
      // appComponent was set.
      if (module == null) {
        throw new IllegalStateException(SystemInfoDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSystemInfoDetailComponent(this);
    }

    public Builder module(SystemInfoDetailModule module) {
      this.module = checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Wraps repositoryManager() as a Provider with no caching of its own. Each get() calls
   * AppComponent again, and a null return throws NullPointerException with the fixed message.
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
   * Gson wrapper, consumed by the model factory only.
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
   * Application wrapper, shared between the model and presenter factories.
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
   * Error-handler wrapper, given to the presenter factory only.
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
   * Image-loader wrapper, given to the presenter factory only.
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
   * AppManager wrapper. A null appManager() surfaces here as a NullPointerException, not inside
   * the presenter.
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
