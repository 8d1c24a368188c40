package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.model.ModifyPwdModel;
import com.welravia.crops.mvp.presenter.ModifyPwdPresenter;
import com.welravia.crops.mvp.ui.activity.ModifyPwdActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component that builds the password-change presenter from the module and the app-wide
 * AppComponent, then injects it into ModifyPwdActivity.
 */
public final class DaggerModifyPwdComponent implements ModifyPwdComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private bxp<ModifyPwdModel> modelProvider;

  private bxp<ModifyPwdContract.Model> serviceProvider;

  private bxp<ModifyPwdContract.View> cacheProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private bxp<ModifyPwdPresenter> presenterProvider;

  private DaggerModifyPwdComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order. Each factory receives the provider field as it is
   * at the time of the call, so moving a line below its first use would pass null into that
   * factory.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The model depends on the repository, gson and application providers, so those three must be
    // assigned first.
    this.modelProvider =
        bun.a(
            ModifyPwdModelFactory2.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // The contract Model is built from the module and the concrete model provider. This needs
    // modelProvider to be set already.
    this.serviceProvider =
        bun.a(ModifyPwdModelFactory.create(builder.module, modelProvider));
    this.cacheProvider = bun.a(ModifyPwdViewFactory.create(builder.module));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The presenter takes six providers, all assigned above. The order of the arguments must match
    // the parameter order of ModifyPwdPresenterFactory.create.
    this.presenterProvider =
        bun.a(
            ModifyPwdPresenterFactory.create(
                serviceProvider,
                cacheProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(ModifyPwdActivity activity) {
    injectActivity(activity);
  }

  /**
   * Each injection calls presenterProvider.get() once and stores the result in the activity's
   * presenter field. The returned instance is the same object that was passed in.
   */
  private ModifyPwdActivity injectActivity(ModifyPwdActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ModifyPwdModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both setters must be called before build. A missing one fails here with the class name in
     * the message rather than later inside a provider.
     */
    public ModifyPwdComponent build() {
      if (module == null) {
        throw new IllegalStateException(ModifyPwdModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerModifyPwdComponent(this);
    }

    public Builder setModule(ModifyPwdModule module) {
      this.module = buq.a(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = buq.a(appComponent);
      return this;
    }
  }

  /**
   * Wraps AppComponent.repositoryManager(). The component method is called on every get(), not
   * once at construction, and the result is passed to buq.a with a non-null message.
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
   * Same pattern for gson(): the value is read from the component on every get().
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
