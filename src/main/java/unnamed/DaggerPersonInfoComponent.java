/*
 * Builds the dependency graph for PersonInfoActivity and injects its presenter. The Builder, whose
 * setters are named personInfoModule and appComponent, must receive both inputs. initialize then
 * wires AppComponent-backed providers, a cached PersonInfoModel, the module's
 * PersonInfoContract.Model and PersonInfoContract.View bindings, and a cached PersonInfoPresenter.
 * Because the presenter provider caches, activities injected through one component share one
 * presenter.
 */
package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.model.PersonInfoModel;
import com.welravia.crops.mvp.presenter.PersonInfoPresenter;
import com.welravia.crops.mvp.ui.activity.PersonInfoActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.google.gson.Gson;

public final class DaggerPersonInfoComponent implements PersonInfoActivityInjector {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * DoubleCheck makes PersonInfoModel_Factory run at most once for this component.
   */
  private Provider<PersonInfoModel> modelProvider;

  private Provider<PersonInfoContract.Model> serviceProvider;

  private Provider<PersonInfoContract.View> cacheProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Cached; every injection after the first reuses the first presenter.
   */
  private Provider<PersonInfoPresenter> presenterProvider;

  /**
   * Reachable only from Builder.build(), which has verified both inputs.
   */
  private DaggerPersonInfoComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every factory is given the provider object held in its field at call time. A provider must
   * therefore be assigned before the factory that needs it, otherwise that factory would hold a
   * null.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider =
        DoubleCheck.provider(
            PersonInfoModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Wired to the cached modelProvider, so it sees one PersonInfoModel per component.
    this.serviceProvider =
        DoubleCheck.provider(PersonInfoModelFactory.create(builder.module, modelProvider));
    // Needs only the module.
    this.cacheProvider = DoubleCheck.provider(PersonInfoViewFactory.create(builder.module));
    // Uncached: each get() on these asks the AppComponent again.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The applicationProvider already given to the model factory is reused here.
    this.presenterProvider =
        DoubleCheck.provider(
            PersonInfoPresenterFactory.create(
                serviceProvider,
                cacheProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(PersonInfoActivity activity) {
    // The activity is modified in place; the returned reference is not used.
    injectActivity(activity);
  }

  /**
   * One presenterProvider.get() per injection, stored in the activity through
   * BaseActivity_MembersInjector.
   */
  private PersonInfoActivity injectActivity(PersonInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance, presenterProvider.get());
    return instance;
  }

  /**
   * Holds both inputs until build(); calling a setter again replaces the previous value.
   */
  public static final class Builder {
    private PersonInfoModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first, so with neither set the message names PersonInfoModule. Each call
     * returns a new component with its own cached model and presenter.
     */
    public PersonInfoActivityInjector build() {
      if (module == null) {
        throw new IllegalStateException(PersonInfoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPersonInfoComponent(this);
    }

    public Builder personInfoModule(PersonInfoModule module) {
      // A null throws a NullPointerException here, so build() only reports inputs that were never
      // set.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Overwrites any AppComponent set earlier; a null is rejected the same way.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Queries repositoryManager() on each get() and passes the result to Preconditions.checkNotNull with a non-null
   * message.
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
   * Each get() calls appComponent.gson() anew and rejects a null with the shared message.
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
   * Given to both the model and presenter factories; each get() queries appComponent.application()
   * again.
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
   * Uncached, null-checked lookup of appComponent.rxErrorHandler().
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
   * Returns the current appComponent.imageLoader() result on each get(), failing on null.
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
   * Same null-checked lookup for appComponent.appManager(), made on each get().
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
