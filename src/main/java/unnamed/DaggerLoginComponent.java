/*
 * Connects a LoginActivity to its LoginPresenter through providers built from a LoginModule and an
 * AppComponent. The Builder requires both inputs before build() succeeds. The constructor runs
 * initialize once to link the providers in dependency order. The LoginContract model and view come
 * from the module, and the model wraps a cached LoginModel. The model, view and four AppComponent
 * objects feed a presenter that is cached per component. Creation starts only when inject first
 * requests the presenter.
 */
package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.model.LoginModel;
import com.welravia.crops.mvp.presenter.LoginPresenter;
import com.welravia.crops.mvp.ui.activity.LoginActivity;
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

public final class DaggerLoginComponent implements LoginComponent {
  /**
   * None of the six AppComponent wrappers caches its result; each get() calls the AppComponent and
   * null-checks the answer.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * modelFactory makes the concrete LoginModel, and modelProvider holds the LoginContract.Model
   * that the module's provide method builds from it for the presenter.
   */
  private Provider<LoginModel> modelFactory;

  private Provider<LoginContract.Model> modelProvider;

  private Provider<LoginContract.View2> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<LoginPresenter> presenterProvider;

  /**
   * Private, so only Builder.build reaches it, after both inputs have passed the null checks.
   */
  private DaggerLoginComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The top-to-bottom order follows dependencies, since each provider field is read when passed
    // in; a factory built before its inputs were assigned would hold null.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider =
        new GsonProvider(builder.appComponent);

    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);

    // DoubleCheck keeps the first LoginModel, built from the repository manager, Gson and
    // Application fetched at that moment.
    this.modelFactory =
        DoubleCheck.provider(
              LoginModel_Factory.create(
                  repositoryManagerProvider, gsonProvider, applicationProvider));

    this.modelProvider =
        DoubleCheck.provider(
              LoginModule_ProvideModelFactory.create(
                  builder.module, modelFactory));

    // The view comes from the module alone and is cached.
    this.viewProvider =
        DoubleCheck.provider(LoginModule_ProvideViewFactory.create(builder.module));

    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider =
        new ImageLoaderProvider(builder.appComponent);

    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);

    // A single cached presenter per component is built from the model and view providers plus the
    // error handler, Application, image loader and app manager wrappers.
    this.presenterProvider =
        DoubleCheck.provider(
              LoginPresenterFactory.create(
                  modelProvider,
                  viewProvider,
                  rxErrorHandlerProvider,
                  applicationProvider,
                  imageLoaderProvider,
                  appManagerProvider));
  }

  @Override
  public void inject(LoginActivity activity) {
    injectActivity(activity);
  }

  private LoginActivity injectActivity(LoginActivity instance) {
    // The first get() builds the model, view and presenter; a later inject with this same
    // component receives that same presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private LoginModule module;

    private AppComponent appComponent;

    private Builder() {}

    public LoginComponent build() {
      // The module is checked first, so a builder missing both inputs reports LoginModule.
      if (module == null) {
        throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }

    /**
     * The argument is passed through Preconditions.checkNotNull before it is stored.
     */
    public Builder loginModule(LoginModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls appComponent.repositoryManager() on each get() and throws NullPointerException with the
   * fixed message if it returns null; the wrappers below follow the same pattern.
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
   * Exposes gson() as a Gson, read again on each call.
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
   * The Application is requested separately by the model factory and by the presenter factory.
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
