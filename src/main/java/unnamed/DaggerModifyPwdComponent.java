/*
 * Builds the dependency graph for ModifyPwdActivity and injects its presenter. build() requires a
 * ModifyPwdModule and an AppComponent, and initialize wires providers in dependency order:
 * AppComponent-backed providers, then a cached ModifyPwdModel, then the module's
 * RetryContract.Model and RetryContract.View2 bindings, and last a cached ModifyPwdPresenter fed
 * by six providers. inject reads only that presenter provider, so activities injected through one
 * component instance share one presenter.
 */
package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.model.ModifyPwdModel;
import com.welravia.crops.mvp.presenter.ModifyPwdPresenter;
import com.welravia.crops.mvp.ui.activity.ModifyPwdActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import com.google.gson.Gson;

public final class DaggerModifyPwdComponent implements ModifyPwdComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * DoubleCheck caches the first ModifyPwdModel this provider creates, so ModifyPwdModel_Factory
   * runs at most once per component instance.
   */
  private Provider<ModifyPwdModel> modelProvider;

  private Provider<RetryContract.Model> serviceProvider;

  private Provider<RetryContract.View2> cacheProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<ModifyPwdPresenter> presenterProvider;

  /**
   * Private, so the only route in is Builder.build(), which has already rejected a missing module
   * or AppComponent.
   */
  private DaggerModifyPwdComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is read from its field when it is passed to a factory, so assignments must
   * follow dependency order. Moving the modelProvider line below serviceProvider, for example,
   * would hand ModifyPwdModelFactory a null.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider =
        DoubleCheck.provider(
            ModifyPwdModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Takes the cached modelProvider, so any model this binding obtains is the component's single
    // ModifyPwdModel.
    this.serviceProvider =
        DoubleCheck.provider(ModifyPwdModelFactory.create(builder.module, modelProvider));
    this.cacheProvider = DoubleCheck.provider(ModifyPwdViewFactory.create(builder.module));
    // Left uncached: every get() on these three asks the AppComponent again.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // applicationProvider is also given to the model factory, so model and presenter draw the
    // Application from the same AppComponent method.
    this.presenterProvider =
        DoubleCheck.provider(
            ModifyPwdPresenterFactory.create(
                serviceProvider,
                cacheProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(ModifyPwdActivity activity) {
    // The activity is changed in place, so the reference injectActivity returns is not needed
    // here.
    injectActivity(activity);
  }

  /**
   * Two activities injected through the same component get the same presenter, because
   * presenterProvider hands back its cached instance after the first get().
   */
  private ModifyPwdActivity injectActivity(ModifyPwdActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ModifyPwdModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so with neither input set the exception names ModifyPwdModule.
     * Each successful call creates a fresh component with its own cached model and presenter.
     */
    public ModifyPwdComponent build() {
      if (module == null) {
        throw new IllegalStateException(ModifyPwdModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerModifyPwdComponent(this);
    }

    public Builder setModule(ModifyPwdModule module) {
      // Dagger's checkNotNull throws a NullPointerException on null, so build() only reports
      // inputs that were never set.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Wraps AppComponent.repositoryManager(). The component method is called on every get(), not
   * once at construction, and the result is passed to Preconditions.checkNotNull with a non-null message.
   */
  static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Calls appComponent.gson() on every get(); a null result fails with the same message used by
   * the other AppComponent-backed providers.
   */
  static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by the model and presenter factories; each get() queries appComponent.application()
   * anew.
   */
  static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Not cached: each get() calls appComponent.rxErrorHandler() and rejects a null result.
   */
  static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Each get() returns whatever appComponent.imageLoader() yields at that moment, failing with a
   * NullPointerException if it is null.
   */
  static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for appComponent.appManager(): it is queried on each get() and a null is
   * rejected.
   */
  static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
