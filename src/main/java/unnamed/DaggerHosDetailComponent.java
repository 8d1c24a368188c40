package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.model.HosDetailModel;
import com.welravia.crops.mvp.presenter.HosDetailPresenter;
import com.welravia.crops.mvp.ui.activity.HosDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component that supplies HosDetailActivity with its presenter, built from a HosDetailModule and
 * an AppComponent. Its model and view use HospitalExpertContract types.
 */
public final class DaggerHosDetailComponent implements HosDetailComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private ValueProvider<HosDetailModel> modelFactory;

  private ValueProvider<HospitalExpertContract.Model> modelProvider;

  private ValueProvider<HospitalExpertContract.View2> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private ValueProvider<HosDetailPresenter> presenterProvider;

  private DaggerHosDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows dependencies. A provider used before it is assigned would be passed
   * as null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider =
        new GsonProvider(builder.appComponent);

    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);

    // The model factory takes the three AppComponent-backed providers assigned above.
    this.modelFactory =
        CachedProviders.provider(
              HosDetailModel_Factory.create(
                  repositoryManagerProvider, gsonProvider, applicationProvider));

    // The module binding wraps modelFactory, so that field must be assigned first.
    this.modelProvider =
        CachedProviders.provider(
              HosDetailModule_ProvideModelFactory.create(
                  builder.module, modelFactory));

    this.viewProvider =
        CachedProviders.provider(HosDetailModule_ProvideViewFactory.create(builder.module));

    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider =
        new ImageLoaderProvider(builder.appComponent);

    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);

    // Every argument must be assigned before this call.
    this.presenterProvider =
        CachedProviders.provider(
              HosDetailPresenterFactory.create(
                  modelProvider,
                  viewProvider,
                  rxErrorHandlerProvider,
                  applicationProvider,
                  imageLoaderProvider,
                  appManagerProvider));
  }

  @Override
  public void inject(HosDetailActivity activity) {
    injectActivity(activity);
  }

  /**
   * The presenter is obtained from presenterProvider at injection time. The returned instance is
   * ignored.
   */
  private HosDetailActivity injectActivity(HosDetailActivity instance) {
    MyBaseActivity_MembersInjector.injectMembers(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private HosDetailModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException when either required input was never set.
     */
    public HosDetailComponent build() {
      if (module == null) {
        throw new IllegalStateException(HosDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHosDetailComponent(this);
    }

    /**
     * The value goes through Preconditions2.checkNotNull before it is stored.
     */
    public Builder module(HosDetailModule module) {
      this.module = Preconditions2.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions2.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Queries AppComponent on each get.
   */
  static class RepositoryManagerProvider implements ValueProvider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null repository manager is passed to checkNotNull with a message.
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
   * Shared by the model factory and the presenter factory.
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
   * Looked up lazily when the presenter is built.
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
   * Used only by the presenter factory.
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
