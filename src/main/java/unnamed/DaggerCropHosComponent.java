package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.model.CropHosModel;
import com.welravia.crops.mvp.presenter.CropHosPresenter;
import com.welravia.crops.mvp.ui.activity.CropHosActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for CropHosActivity. Its builder takes an ActivityModule rather than a screen-specific
 * module, and the types come from HospitalContract.
 */
public final class DaggerCropHosComponent implements CropHosActivityComponent {
  private RepositoryManagerFactory repositoryManagerProvider;

  private GsonFactory gsonProvider;

  private ApplicationFactory applicationProvider;

  private bxp<CropHosModel> cropHosModelProvider;

  private bxp<HospitalContract.Model> cropHosViewProvider;

  private bxp<HospitalContract.View2> cropHosPresenterViewProvider;

  private RxErrorHandlerFactory rxErrorHandlerProvider;

  private ImageLoaderFactory imageLoaderProvider;

  private AppManagerFactory appManagerProvider;

  private bxp<CropHosPresenter> cropHosPresenterProvider;

  private DaggerCropHosComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Dependency order again: the model comes before Contract.Model, and every provider is set
   * before the presenter, which takes six of them.
   */
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new RepositoryManagerFactory(builder.appComponent);
    this.gsonProvider = new GsonFactory(builder.appComponent);
    this.applicationProvider = new ApplicationFactory(builder.appComponent);
    // The model needs the repository manager, gson and application providers assigned above.
    this.cropHosModelProvider =
        bun.a(
            CropHosModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // This holds HospitalContract.Model, produced by the ActivityModule from cropHosModelProvider.
    this.cropHosViewProvider =
        bun.a(CropHosModelFactory.create(builder.module, cropHosModelProvider));
    // The View2 depends only on the ActivityModule.
    this.cropHosPresenterViewProvider =
        bun.a(
            CropHosViewFactory.create(builder.module));
    this.rxErrorHandlerProvider = new RxErrorHandlerFactory(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderFactory(builder.appComponent);
    this.appManagerProvider = new AppManagerFactory(builder.appComponent);
    // The argument order must match CropHosPresenterFactory.create.
    this.cropHosPresenterProvider =
        bun.a(
            CropHosPresenterFactory.create(
                cropHosViewProvider,
                cropHosPresenterViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(CropHosActivity cropHosActivity) {
    injectCropHosActivity(cropHosActivity);
  }

  /**
   * Only mPresenter is injected on the activity.
   */
  private CropHosActivity injectCropHosActivity(CropHosActivity instance) {
    ActivityMembersInjector.injectMPresenter(instance, cropHosPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ActivityModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both the ActivityModule and the AppComponent are required, and a missing one is reported by
     * class name.
     */
    public CropHosActivityComponent build() {
      if (module == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCropHosComponent(this);
    }

    /**
     * The module passes through buq.a before it is stored, and a later call replaces it.
     */
    public Builder module(ActivityModule module) {
      this.module = buq.a(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = buq.a(appComponent);
      return this;
    }
  }

  static class RepositoryManagerFactory implements bxp<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerFactory(AppComponent appComponent) {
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
   * Gson is read on each get(), and a null result reaches buq.a.
   */
  static class GsonFactory implements bxp<bgk> {
    private final AppComponent appComponent;

    GsonFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public bgk get() {
      return buq.a(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The Application is read on each get(). The model and the presenter share this provider.
   */
  static class ApplicationFactory implements bxp<Application> {
    private final AppComponent appComponent;

    ApplicationFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return buq.a(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The error handler is read on each get() and passed only to the presenter.
   */
  static class RxErrorHandlerFactory implements bxp<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return buq.a(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The image loader is read on each get() and passed only to the presenter.
   */
  static class ImageLoaderFactory implements bxp<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return buq.a(
          appComponent.imageLoader(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The app manager is read on each get() and is the presenter's final argument.
   */
  static class AppManagerFactory implements bxp<AppManager> {
    private final AppComponent appComponent;

    AppManagerFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return buq.a(
          appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
