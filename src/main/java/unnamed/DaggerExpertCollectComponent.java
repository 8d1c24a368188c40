/*
 * Supplies an ExpertCollectFragment with its presenter. App services come from an AppComponent and
 * screen objects come from an ExpertCollectModule. The Builder gathers both and build() rejects a
 * missing one. initialize() then links the repository manager, Gson and Application into a scoped
 * ExpertCollectModel, passes that model through the module to get ExpertContract Model and View2
 * providers, and combines these with four app services in a scoped presenter. inject() copies that
 * presenter onto the fragment.
 */
package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.model.ExpertCollectModel;
import com.welravia.crops.mvp.presenter.ExpertCollectPresenter;
import com.welravia.crops.mvp.ui.fragment.ExpertCollectFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.google.gson.Gson;

/**
 * Component for ExpertCollectFragment. It injects only the presenter, through
 * BaseFragment_MembersInjector, and its types come from ExpertContract.
 */
public final class DaggerExpertCollectComponent implements ExpertCollectFragmentComponent {
  /**
   * Adapts AppComponent.repositoryManager() for the model factory.
   */
  private RepositoryManagerFactory repositoryManagerProvider;

  private GsonFactory gsonProvider;

  private ApplicationFactory applicationProvider;

  /**
   * Scoped with DoubleCheck, so one ExpertCollectModel exists per component instance.
   */
  private Provider<ExpertCollectModel> expertCollectModelProvider;

  /**
   * Holds the ExpertContract.Model that the module derives from the scoped model.
   */
  private Provider<ExpertContract.Model> expertCollectViewProvider;

  /**
   * Holds the ExpertContract.View2 that the module supplies without other inputs.
   */
  private Provider<ExpertContract.View2> expertCollectPresenterViewProvider;

  private RxErrorHandlerFactory rxErrorHandlerProvider;

  private ImageLoaderFactory imageLoaderProvider;

  private AppManagerFactory appManagerProvider;

  private Provider<ExpertCollectPresenter> expertCollectPresenterProvider;

  private DaggerExpertCollectComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create(...) call captures the field value at that point, so every provider must be
   * assigned before a later line passes it on. Otherwise a factory would receive null.
   */
  private void initialize(final Builder builder) {

    // The app-level providers do no caching and call the AppComponent on every get().
    this.repositoryManagerProvider =
        new RepositoryManagerFactory(builder.appComponent);
    this.gsonProvider = new GsonFactory(builder.appComponent);
    this.applicationProvider = new ApplicationFactory(builder.appComponent);
    this.expertCollectModelProvider =
        DoubleCheck.provider(
            ExpertCollectModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));

    // builder.module is non-null because build() checked it before construction.
    this.expertCollectViewProvider =
        DoubleCheck.provider(
            ExpertCollectModelFactory.create(builder.module, expertCollectModelProvider));

    this.expertCollectPresenterViewProvider =
        DoubleCheck.provider(ExpertCollectViewFactory.create(builder.module));

    this.rxErrorHandlerProvider = new RxErrorHandlerFactory(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderFactory(builder.appComponent);
    this.appManagerProvider = new AppManagerFactory(builder.appComponent);
    // Because DoubleCheck caches the presenter, repeated injections from one component get the
    // same presenter.
    this.expertCollectPresenterProvider =
        DoubleCheck.provider(
            ExpertCollectPresenterFactory.create(
                expertCollectViewProvider,
                expertCollectPresenterViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(ExpertCollectFragment fragment) {
    // The helper's return value is discarded, because injection works by setting the fragment's
    // field.
    injectExpertCollectFragment(fragment);
  }

  private ExpertCollectFragment injectExpertCollectFragment(
      ExpertCollectFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, expertCollectPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ExpertCollectModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module, then the AppComponent. The first one missing is named in an
     * IllegalStateException as its canonical class name followed by " must be set".
     */
    public ExpertCollectFragmentComponent build() {
      if (module == null) {
        throw new IllegalStateException(ExpertCollectModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerExpertCollectComponent(this);
    }

    /**
     * The argument passes through Preconditions.checkNotNull and is stored, overwriting any earlier value.
     */
    public Builder module(ExpertCollectModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Fails with the given message if the component returns null, so the model never receives null.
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
   * Gson is read on each get(), and a null result is handed to Preconditions.checkNotNull.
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
   * Application feeds both the model factory and the presenter factory.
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
   * Used only by the presenter factory.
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
   * Used only by the presenter factory.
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
   * Used only by the presenter factory.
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
