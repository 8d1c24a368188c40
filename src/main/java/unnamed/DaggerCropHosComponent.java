/*
 * Builds and injects the presenter for a CropHosActivity. App services come from an AppComponent
 * and the HospitalContract objects come from an ActivityModule. build() insists on both inputs,
 * and initialize() then chains them. The repository manager, Gson and Application feed a scoped
 * CropHosModel, the module turns that model into a HospitalContract.Model and supplies a View2,
 * and both feed a scoped CropHosPresenter along with four app services. inject() sets only the
 * presenter, through the base activity injector.
 */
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
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.google.gson.Gson;

public final class DaggerCropHosComponent implements CropHosActivityComponent {
  /**
   * Adapts AppComponent.repositoryManager() for the model factory.
   */
  private RepositoryManagerFactory repositoryManagerProvider;

  private GsonFactory gsonProvider;

  private ApplicationFactory applicationProvider;

  /**
   * Scoped with DoubleCheck, so one CropHosModel is built per component instance.
   */
  private Provider<CropHosModel> cropHosModelProvider;

  /**
   * Holds the HospitalContract.Model that the module produces from the scoped model.
   */
  private Provider<HospitalContract.Model> cropHosViewProvider;

  /**
   * Holds the HospitalContract.View2 that the module supplies with no other inputs.
   */
  private Provider<HospitalContract.View2> cropHosPresenterViewProvider;

  private RxErrorHandlerFactory rxErrorHandlerProvider;

  private ImageLoaderFactory imageLoaderProvider;

  private AppManagerFactory appManagerProvider;

  private Provider<CropHosPresenter> cropHosPresenterProvider;

  private DaggerCropHosComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are passed by value as each line runs, so each one must be assigned before a later
   * factory receives it. Swapping lines would pass null.
   */
  private void initialize(final Builder builder) {

    // The app-level providers are uncached, and each get() goes back to the AppComponent.
    this.repositoryManagerProvider =
        new RepositoryManagerFactory(builder.appComponent);
    this.gsonProvider = new GsonFactory(builder.appComponent);
    this.applicationProvider = new ApplicationFactory(builder.appComponent);
    this.cropHosModelProvider =
        DoubleCheck.provider(
            CropHosModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // builder.module is non-null here because build() checks it before the constructor runs.
    this.cropHosViewProvider =
        DoubleCheck.provider(CropHosModelFactory.create(builder.module, cropHosModelProvider));
    this.cropHosPresenterViewProvider =
        DoubleCheck.provider(
            CropHosViewFactory.create(builder.module));
    this.rxErrorHandlerProvider = new RxErrorHandlerFactory(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderFactory(builder.appComponent);
    this.appManagerProvider = new AppManagerFactory(builder.appComponent);
    // Because DoubleCheck caches the presenter, every inject on this component receives the same
    // presenter.
    this.cropHosPresenterProvider =
        DoubleCheck.provider(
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
    // The returned instance is unused, because the activity's field is set in place.
    injectCropHosActivity(cropHosActivity);
  }

  private CropHosActivity injectCropHosActivity(CropHosActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, cropHosPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    /**
     * The module for this screen is an ActivityModule, not a module named after the screen.
     */
    private ActivityModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, then the AppComponent. The IllegalStateException message is the
     * missing class's canonical name followed by " must be set".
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
     * The module passes through Preconditions.checkNotNull before it is stored, and a later call replaces it.
     */
    public Builder activityModule(ActivityModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Fails with the given message on a null result instead of passing null into the model.
   */
  static class RepositoryManagerFactory implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerFactory(AppComponent appComponent) {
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
   * Gson is read on each get(), and a null result reaches Preconditions.checkNotNull.
   */
  static class GsonFactory implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Application is shared by the model factory and the presenter factory.
   */
  static class ApplicationFactory implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed only by the presenter factory.
   */
  static class RxErrorHandlerFactory implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerFactory(AppComponent appComponent) {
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
   * Consumed only by the presenter factory.
   */
  static class ImageLoaderFactory implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed only by the presenter factory.
   */
  static class AppManagerFactory implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
