package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.model.NewsDetailModel;
import com.welravia.crops.mvp.presenter.NewsDetailPresenter;
import com.welravia.crops.mvp.ui.activity.NewsDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component that builds NewsDetailPresenter from NewsDetailModule and AppComponent, and injects it
 * into NewsDetailActivity.
 */
public final class DaggerNewsDetailComponent implements NewsDetailComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private bxp<NewsDetailModel> modelProvider;

  private bxp<NewsDetailContract.Model> serviceProvider;

  private bxp<NewsDetailContract.View> cacheProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private bxp<NewsDetailPresenter> presenterProvider;

  private DaggerNewsDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Provider fields are assigned before any factory that takes them. Each create call captures the
   * field's value at that moment, so reordering could hand a factory null.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The model's three inputs are assigned on the preceding lines.
    this.modelProvider =
        bun.a(
            NewsDetailModelFactory2.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Depends on builder.module being non-null, which build() guarantees, and on modelProvider
    // above.
    this.serviceProvider =
        bun.a(NewsDetailModelFactory.create(builder.module, modelProvider));
    this.cacheProvider = bun.a(NewsDetailViewFactory.create(builder.module));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The six provider arguments must all be assigned first, in the order
    // NewsDetailPresenterFactory.create expects.
    this.presenterProvider =
        bun.a(
            NewsDetailPresenterFactory.create(
                serviceProvider,
                cacheProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(NewsDetailActivity activity) {
    injectActivity(activity);
  }

  /**
   * Stores one presenterProvider.get() result in the activity through ActivityMembersInjector. The
   * same instance is returned.
   */
  private NewsDetailActivity injectActivity(NewsDetailActivity instance) {
    ActivityMembersInjector.injectMPresenter(
        instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private NewsDetailModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both the module and the AppComponent are required. The exception names the class that was
     * not set.
     */
    public NewsDetailComponent build() {
      if (module == null) {
        throw new IllegalStateException(NewsDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNewsDetailComponent(this);
    }

    public Builder setModule(NewsDetailModule module) {
      this.module = buq.a(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = buq.a(appComponent);
      return this;
    }
  }

  /**
   * The component's repositoryManager() is queried on every get(), and its result goes through
   * buq.a with a non-null message.
   */
  static class RepositoryManagerProvider implements bxp<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return buq.a(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same per-call lookup, here for gson().
   */
  static class GsonProvider implements bxp<bgk> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public bgk get() {
      return buq.a(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  static class ApplicationProvider implements bxp<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return buq.a(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  static class RxErrorHandlerProvider implements bxp<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return buq.a(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  static class ImageLoaderProvider implements bxp<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return buq.a(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  static class AppManagerProvider implements bxp<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return buq.a(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
