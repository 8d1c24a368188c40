/*
 * Connects a HosDetailActivity to its HosDetailPresenter through providers built from a
 * HosDetailModule and an AppComponent. The Builder must be given both inputs before build() will
 * construct the component. initialize then links the providers once, in dependency order. The
 * HospitalExpertContract model and view come from the module, and the model wraps a cached
 * HosDetailModel. Together with four shared objects from the AppComponent they make a cached
 * presenter. Construction waits until inject first requests the presenter.
 */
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
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.google.gson.Gson;

public final class DaggerHosDetailComponent implements HosDetailComponent {
  /**
   * The six AppComponent-backed fields are uncached, so each request on them reaches the
   * AppComponent again.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * modelFactory gives the concrete HosDetailModel, which the module turns into the
   * HospitalExpertContract.Model held by modelProvider and given to the presenter.
   */
  private Provider<HosDetailModel> modelFactory;

  private Provider<HospitalExpertContract.Model> modelProvider;

  private Provider<HospitalExpertContract.View2> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<HosDetailPresenter> presenterProvider;

  /**
   * Private; a component exists only after Builder.build has confirmed that the module and
   * AppComponent are set.
   */
  private DaggerHosDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The order is needed because each field is read when passed to a factory, so the repository,
    // Gson and Application wrappers must exist before modelFactory, and modelFactory before
    // modelProvider.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider =
        new GsonProvider(builder.appComponent);

    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);

    // DoubleCheck caches the first HosDetailModel, so the repository manager, Gson and Application
    // are read only for that first build.
    this.modelFactory =
        DoubleCheck.provider(
              HosDetailModel_Factory.create(
                  repositoryManagerProvider, gsonProvider, applicationProvider));

    this.modelProvider =
        DoubleCheck.provider(
              HosDetailModule_ProvideModelFactory.create(
                  builder.module, modelFactory));

    // The view is obtained from the module alone and cached for this component.
    this.viewProvider =
        DoubleCheck.provider(HosDetailModule_ProvideViewFactory.create(builder.module));

    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider =
        new ImageLoaderProvider(builder.appComponent);

    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);

    // The presenter is cached per component and receives the cached model and view plus the error
    // handler, Application, image loader and app manager wrappers.
    this.presenterProvider =
        DoubleCheck.provider(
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

  private HosDetailActivity injectActivity(HosDetailActivity instance) {
    // The first get() triggers construction of the model, view and presenter; any later injection
    // through this component receives the same presenter object.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private HosDetailModule module;

    private AppComponent appComponent;

    private Builder() {}

    public HosDetailComponent build() {
      // The module is checked first, so when both inputs are unset only HosDetailModule appears in
      // the exception message.
      if (module == null) {
        throw new IllegalStateException(HosDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHosDetailComponent(this);
    }

    /**
     * The value goes through Preconditions.checkNotNull before it is stored.
     */
    public Builder hosDetailModule(HosDetailModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Every get() calls appComponent.repositoryManager() and throws NullPointerException with the
   * fixed message on a null result; the wrappers below repeat this pattern for their own methods.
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
   * The model factory and the presenter factory both request the Application, and each request
   * goes to the AppComponent.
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
