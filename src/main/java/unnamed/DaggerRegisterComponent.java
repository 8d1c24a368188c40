/*
 * Builds the registration screen's object graph once per component and injects the presenter into
 * RegisterActivity. initialize wraps each AppComponent accessor in a small Provider class and
 * feeds the repository manager, Gson and Application providers into RegisterModel_Factory. It
 * passes the model and view through the module's factories, then combines them with the remaining
 * app-wide providers in RegisterPresenterFactory. The model, module-derived and presenter
 * providers are memoized with DoubleCheck, so repeated inject calls on one component hand out the
 * same presenter. build() refuses to run until both the module and the AppComponent are set.
 */
package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.model.RegisterModel;
import com.welravia.crops.mvp.presenter.RegisterPresenter;
import com.welravia.crops.mvp.ui.activity.RegisterActivity;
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

/**
 * Component that builds the registration presenter from the module and the app-wide
 * AppComponent, then injects it into RegisterActivity.
 */
public final class DaggerRegisterComponent implements RegisterActivityInjector {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<RegisterModel> modelProvider;

  private Provider<OfflineContract.Model> contractModelProvider;

  private Provider<OfflineContract.View2> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<RegisterPresenter> presenterProvider;

  private DaggerRegisterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each field is assigned before the factory call that receives it, since a field still unset
   * would be passed as null; the DoubleCheck wrappers defer building until their first get().
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck.provider memoizes: the first get() builds one RegisterModel for this component
    // and later calls return that same instance.
    this.modelProvider =
        DoubleCheck.provider(
            RegisterModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Through the module, turns the RegisterModel provider into a provider of
    // OfflineContract.Model, the type the presenter factory takes; this result is memoized as
    // well.
    this.contractModelProvider =
        DoubleCheck.provider(RegisterModelFactory.create(builder.module, modelProvider));
    this.viewProvider = DoubleCheck.provider(RegisterViewFactory.create(builder.module));
    // These three wrappers are not memoized: each get() calls the AppComponent accessor again.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The last memoized link, where model, view and app-wide objects meet; one presenter results
    // per component.
    this.presenterProvider =
        DoubleCheck.provider(
            RegisterPresenterFactory.create(
                contractModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(RegisterActivity activity) {
    injectActivity(activity);
  }

  private RegisterActivity injectActivity(RegisterActivity instance) {
    // The first injection triggers construction of the whole chain; later injections on this
    // component get the cached presenter.
    BaseActivity_MembersInjector.injectMPresenter(
        instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private RegisterModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Setters already reject null through checkNotNull, so these checks only fire for a setter
     * never called, and a missing module is reported before a missing AppComponent.
     */
    public RegisterActivityInjector build() {
      if (module == null) {
        throw new IllegalStateException(RegisterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRegisterComponent(this);
    }

    public Builder registerModule(RegisterModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Exposes one AppComponent accessor as a Provider; the nested classes below follow the same
   * shape for Gson, Application, RxErrorHandler, ImageLoader and AppManager.
   */
  static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from AppComponent throws NullPointerException with this message instead of reaching
      // the model.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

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
