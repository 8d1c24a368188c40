/*
 * Connects a ForgetPwdActivity to its ForgetPwdPresenter through providers built from a
 * ForgetPwdModule and an AppComponent, both of which the Builder must receive before build()
 * succeeds. initialize links the providers once, in dependency order. The WaitContract model and
 * view come from the module, and the presenter is built from them plus four objects looked up on
 * the AppComponent. The model, view and presenter are cached per component. Shared app objects are
 * fetched again on every request. Work only starts when inject first asks for the presenter.
 */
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
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.google.gson.Gson;

public final class DaggerForgetPwdComponent implements ForgetPwdComponent {
  /**
   * These AppComponent-backed fields are plain providers, not DoubleCheck wrappers, so they hold
   * no state beyond the AppComponent reference.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<ForgetPwdModel> modelFactory;

  /**
   * Typed by WaitContract rather than by a ForgetPwd contract; the module's provide methods decide
   * which objects fill these two slots.
   */
  private Provider<WaitContract.Model> modelProvider;

  private Provider<WaitContract.View2> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<ForgetPwdPresenter> presenterProvider;

  /**
   * Private, so a component exists only after Builder.build has confirmed that both inputs were
   * set.
   */
  private DaggerForgetPwdComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Order is required: modelFactory needs the first three providers already assigned,
    // modelProvider needs modelFactory, and the presenter needs all of them, since each field is
    // read when it is passed in.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider =
        new GsonProvider(builder.appComponent);

    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);

    // The concrete ForgetPwdModel is created from the repository manager, Gson and Application,
    // and DoubleCheck caches it, so this component never builds a second one.
    this.modelFactory =
        DoubleCheck.provider(
              ForgetPwdModel_Factory.create(
                  repositoryManagerProvider, gsonProvider, applicationProvider));

    this.modelProvider =
        DoubleCheck.provider(
              ForgetPwdModule_ProvideModelFactory.create(
                  builder.module, modelFactory));

    // The view comes from the module alone and is cached, so every caller of this component sees
    // one view object.
    this.viewProvider =
        DoubleCheck.provider(ForgetPwdModule_ProvideViewFactory.create(builder.module));

    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider =
        new ImageLoaderProvider(builder.appComponent);

    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);

    // The cached presenter is handed the model and view providers together with the error handler,
    // Application, image loader and app manager wrappers.
    this.presenterProvider =
        DoubleCheck.provider(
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

  private ForgetPwdActivity injectActivity(ForgetPwdActivity instance) {
    // The first get() triggers construction of model, view and presenter; any later inject on this
    // component reuses that presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ForgetPwdModule module;

    private AppComponent appComponent;

    private Builder() {}

    public ForgetPwdComponent build() {
      // With both fields unset, only the module failure is reported, because it is checked first
      // and throws at once.
      if (module == null) {
        throw new IllegalStateException(ForgetPwdModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerForgetPwdComponent(this);
    }

    /**
     * The argument goes through Preconditions.checkNotNull before it is stored.
     */
    public Builder module(ForgetPwdModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Every get() asks appComponent.repositoryManager() afresh and turns a null answer into a
   * NullPointerException carrying the fixed message; the sibling wrappers behave the same for
   * their own methods.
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
