/*
 * Connects an ExpertDetailActivity to its presenter through a graph of providers built from an
 * ExpertDetailModule and an AppComponent. The Builder collects both inputs, and build() rejects
 * either one if it is missing. The constructor then runs initialize once, which links the
 * providers in dependency order. Shared objects are read from the AppComponent on each request,
 * while the model, view and presenter are cached for the life of this component. Nothing is
 * created until inject asks for the presenter, which pulls the model and view through the chain.
 */
package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.model.ExpertDetailModel;
import com.welravia.crops.mvp.presenter.ExpertDetailPresenter;
import com.welravia.crops.mvp.ui.activity.ExpertDetailActivity;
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

public final class DaggerExpertDetailComponent implements ExpertDetailComponent {
  /**
   * Each of the six AppComponent wrappers is stored without caching, so every get() on one of them
   * calls through to the AppComponent again instead of keeping the first answer.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * modelFactory yields the concrete ExpertDetailModel, and modelProvider passes it through the
   * module's provide method to yield the ExpertDetailContract.Model that the presenter factory
   * actually receives.
   */
  private Provider<ExpertDetailModel> modelFactory;

  private Provider<ExpertDetailContract.Model> modelProvider;

  private Provider<ExpertDetailContract.View2> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<ExpertDetailPresenter> presenterProvider;

  private DaggerExpertDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Assignment order matters because each provider field is read at the moment it is passed as
    // an argument: a field used by a later factory must already be set, or that factory would hold
    // null.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider =
        new GsonProvider(builder.appComponent);

    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);

    // DoubleCheck keeps the first value it obtains, so one ExpertDetailModel is built per
    // component, from the repository manager, Gson and Application fetched at that first request.
    this.modelFactory =
        DoubleCheck.provider(
              ExpertDetailModel_Factory.create(
                  repositoryManagerProvider, gsonProvider, applicationProvider));

    this.modelProvider =
        DoubleCheck.provider(
              ExpertDetailModule_ProvideModelFactory.create(
                  builder.module, modelFactory));

    this.viewProvider =
        DoubleCheck.provider(ExpertDetailModule_ProvideViewFactory.create(builder.module));

    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider =
        new ImageLoaderProvider(builder.appComponent);

    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);

    // Six providers feed the presenter factory, and applicationProvider is shared with the model
    // factory; DoubleCheck makes the presenter, and through it the model and view, come into being
    // at most once per component.
    this.presenterProvider =
        DoubleCheck.provider(
              ExpertDetailPresenterFactory.create(
                  modelProvider,
                  viewProvider,
                  rxErrorHandlerProvider,
                  applicationProvider,
                  imageLoaderProvider,
                  appManagerProvider));
  }

  @Override
  public void inject(ExpertDetailActivity activity) {
    injectActivity(activity);
  }

  private ExpertDetailActivity injectActivity(ExpertDetailActivity instance) {
    // The first get() builds the model, view and presenter in turn; a later inject on this same
    // component, for example into a recreated activity, receives that same presenter object.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ExpertDetailModule module;

    private AppComponent appComponent;

    private Builder() {}

    public ExpertDetailComponent build() {
      // The module is checked before the AppComponent, so when both are unset the
      // IllegalStateException names ExpertDetailModule, using its canonical name followed by "
      // must be set".
      if (module == null) {
        throw new IllegalStateException(
            ExpertDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerExpertDetailComponent(this);
    }

    /**
     * Null is passed to Preconditions.checkNotNull rather than stored, so build's null check only
     * catches a setter that was never called.
     */
    public Builder expertDetailModule(ExpertDetailModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls appComponent.repositoryManager() on every get() and throws NullPointerException with the
   * fixed message if it returns null; the other wrappers below follow the same pattern for their
   * own AppComponent method.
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
   * Supplies the AppComponent's gson() result as a Gson, looking it up on each call.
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
   * The Application from this wrapper is requested separately by the model factory and by the
   * presenter factory, and each request goes to the AppComponent again.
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
