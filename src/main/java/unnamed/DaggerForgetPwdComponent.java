package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.model.ForgetPwdModel;
import com.welravia.crops.mvp.presenter.ForgetPwdPresenter;
import com.welravia.crops.mvp.ui.activity.ForgetPwdActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component that supplies ForgetPwdActivity with its presenter, built from a ForgetPwdModule and
 * an AppComponent. Its model and view use WaitContract types.
 */
public final class DaggerForgetPwdComponent implements ForgetPwdComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private ValueProvider<ForgetPwdModel> modelFactory;

  private ValueProvider<WaitContract.Model> modelProvider;

  private ValueProvider<WaitContract.View2> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private ValueProvider<ForgetPwdPresenter> presenterProvider;

  private DaggerForgetPwdComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows dependencies. Passing a provider before it is assigned would hand
   * null to the factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider =
        new GsonProvider(builder.appComponent);

    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);

    // The model factory needs the repository, gson and application providers, so they are assigned
    // above.
    this.modelFactory =
        CachedProviders.provider(
              ForgetPwdModel_Factory.create(
                  repositoryManagerProvider, gsonProvider, applicationProvider));

    // The module's model binding wraps modelFactory, so the order of these two steps matters.
    this.modelProvider =
        CachedProviders.provider(
              ForgetPwdModule_ProvideModelFactory.create(
                  builder.module, modelFactory));

    this.viewProvider =
        CachedProviders.provider(ForgetPwdModule_ProvideViewFactory.create(builder.module));

    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider =
        new ImageLoaderProvider(builder.appComponent);

    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);

    // Every provider listed here must already be assigned.
    this.presenterProvider =
        CachedProviders.provider(
              ForgetPwdPresenterFactory.create(
                  modelProvider,
                  viewProvider,
                  rxErrorHandlerProvider,
                  applicationProvider,
                  imageLoaderProvider,
                  appManagerProvider));
  }

  @Override
  public void inject(ForgetPwdActivity activity) {
    injectActivity(activity);
  }

  /**
   * The presenter is fetched from presenterProvider on each injection. The returned instance is
   * ignored by inject.
   */
  private ForgetPwdActivity injectActivity(ForgetPwdActivity instance) {
    MyBaseActivity_MembersInjector.injectMembers(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ForgetPwdModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * build fails with IllegalStateException when either the module or the AppComponent was never
     * set.
     */
    public ForgetPwdComponent build() {
      if (module == null) {
        throw new IllegalStateException(ForgetPwdModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerForgetPwdComponent(this);
    }

    /**
     * The argument goes through Preconditions2.checkNotNull before it is stored.
     */
    public Builder module(ForgetPwdModule module) {
      this.module = Preconditions2.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions2.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * AppComponent is queried on every get, not at construction.
   */
  static class RepositoryManagerProvider implements ValueProvider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from repositoryManager() is passed to checkNotNull with a message.
      return Preconditions2.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Exposes gson() as a JsonConverter, read again on each call.
   */
  static class GsonProvider implements ValueProvider<JsonConverter> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public JsonConverter get() {
      return Preconditions2.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used by both the model factory and the presenter factory.
   */
  static class ApplicationProvider implements ValueProvider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions2.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Read lazily from AppComponent when the presenter is created.
   */
  static class RxErrorHandlerProvider implements ValueProvider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions2.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Each get reads AppComponent again, and a null result goes to checkNotNull.
   */
  static class ImageLoaderProvider implements ValueProvider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions2.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed only by the presenter factory.
   */
  static class AppManagerProvider implements ValueProvider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions2.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
