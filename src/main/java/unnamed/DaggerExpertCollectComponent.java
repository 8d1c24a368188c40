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

/**
 * Component for ExpertCollectFragment. It injects only the presenter, through
 * AgriKnowCollecctFragment_MembersInjector, and its types come from ExpertContract.
 */
public final class DaggerExpertCollectComponent implements ExpertCollectFragmentComponent {
  private RepositoryManagerFactory repositoryManagerProvider;

  private GsonFactory gsonProvider;

  private ApplicationFactory applicationProvider;

  private bxp<ExpertCollectModel> expertCollectModelProvider;

  private bxp<ExpertContract.Model> expertCollectViewProvider;

  private bxp<ExpertContract.View2> expertCollectPresenterViewProvider;

  private RxErrorHandlerFactory rxErrorHandlerProvider;

  private ImageLoaderFactory imageLoaderProvider;

  private AppManagerFactory appManagerProvider;

  private bxp<ExpertCollectPresenter> expertCollectPresenterProvider;

  private DaggerExpertCollectComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned before their dependents. The presenter is last because it consumes six
   * of them.
   */
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new RepositoryManagerFactory(builder.appComponent);
    this.gsonProvider = new GsonFactory(builder.appComponent);
    this.applicationProvider = new ApplicationFactory(builder.appComponent);
    // The model is created from the repository manager, gson and application providers above.
    this.expertCollectModelProvider =
        bun.a(
            ExpertCollectModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));

    // This holds ExpertContract.Model, which the module builds from expertCollectModelProvider.
    this.expertCollectViewProvider =
        bun.a(
            ExpertCollectModelFactory.create(builder.module, expertCollectModelProvider));

    // The View2 comes from the module alone.
    this.expertCollectPresenterViewProvider =
        bun.a(ExpertCollectViewFactory.create(builder.module));

    this.rxErrorHandlerProvider = new RxErrorHandlerFactory(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderFactory(builder.appComponent);
    this.appManagerProvider = new AppManagerFactory(builder.appComponent);
    // The six providers follow the parameter order of ExpertCollectPresenterFactory.create.
    this.expertCollectPresenterProvider =
        bun.a(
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
    injectExpertCollectFragment(fragment);
  }

  /**
   * Only mPresenter is set, using the injector named for another fragment. The fragment type must
   * be compatible with that injector's parameter.
   */
  private ExpertCollectFragment injectExpertCollectFragment(
      ExpertCollectFragment instance) {
    AgriKnowCollecctFragment_MembersInjector.injectMPresenter(instance, expertCollectPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ExpertCollectModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * build() rejects a missing module or appComponent with IllegalStateException before any
     * provider is made.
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
     * The argument passes through buq.a and is stored, overwriting any earlier value.
     */
    public Builder module(ExpertCollectModule module) {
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
   * Gson is read on each get(), and a null result is handed to buq.a.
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
   * The Application is read on each get() and shared by the model and the presenter.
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
   * The error handler is read on each get() and used only by the presenter.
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
   * The image loader is read on each get() and used only by the presenter.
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
   * The app manager is read on each get() and passed last to the presenter factory.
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
