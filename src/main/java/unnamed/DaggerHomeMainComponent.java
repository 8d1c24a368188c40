package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.model.HomeMainModel;
import com.welravia.crops.mvp.presenter.HomeMainPresenter;
import com.welravia.crops.mvp.ui.activity.HomeMainActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component that supplies HomeMainActivity with its presenter, built from a HomeMainModule and an
 * AppComponent. Its model and view use HeaderContract types.
 */
public final class DaggerHomeMainComponent implements HomeMainComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private ValueProvider<HomeMainModel> modelFactory;

  private ValueProvider<HeaderContract.Model> modelProvider;

  private ValueProvider<HeaderContract.View2> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private ValueProvider<HomeMainPresenter> presenterProvider;

  private DaggerHomeMainComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is assigned before any factory that takes it, so none receives null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider =
        new GsonProvider(builder.appComponent);

    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);

    // Needs the repository, gson and application providers, which are assigned above.
    this.modelFactory =
        CachedProviders.provider(
              HomeMainModel_Factory.create(
                  repositoryManagerProvider, gsonProvider, applicationProvider));

    // Wraps modelFactory, so the two steps must keep this order.
    this.modelProvider =
        CachedProviders.provider(
              HomeMainModule_ProvideModelFactory.create(
                  builder.module, modelFactory));

    this.viewProvider =
        CachedProviders.provider(HomeMainModule_ProvideViewFactory.create(builder.module));

    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider =
        new ImageLoaderProvider(builder.appComponent);

    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);

    // All six providers must already be assigned.
    this.presenterProvider =
        CachedProviders.provider(
              HomeMainPresenterFactory.create(
                  modelProvider,
                  viewProvider,
                  rxErrorHandlerProvider,
                  applicationProvider,
                  imageLoaderProvider,
                  appManagerProvider));
  }

  @Override
  public void inject(HomeMainActivity activity) {
    injectActivity(activity);
  }

  /**
   * The presenter is taken from presenterProvider when injecting. The return value is unused by
   * inject.
   */
  private HomeMainActivity injectActivity(HomeMainActivity instance) {
    MyBaseActivity_MembersInjector.injectMembers(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private HomeMainModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * An unset module or AppComponent fails here with IllegalStateException.
     */
    public HomeMainComponent build() {
      if (module == null) {
        throw new IllegalStateException(HomeMainModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeMainComponent(this);
    }

    /**
     * Passed through Preconditions2.checkNotNull before it is stored.
     */
    public Builder module(HomeMainModule module) {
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
      // A null from repositoryManager() goes to checkNotNull with a message.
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
   * Read lazily when the presenter is created.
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
