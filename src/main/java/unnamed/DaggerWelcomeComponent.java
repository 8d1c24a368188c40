/*
 * Provides a WelcomeActivity with its presenter by building a small dependency graph. The Builder
 * requires a WelcomeActivityModule and an AppComponent, and the private constructor runs
 * initialize to link providers in dependency order. inject then resolves the presenter and assigns
 * it through the base-activity injector. Services shared app-wide flow in from AppComponent
 * through adapters that refuse null, while the module supplies the contract model and the View2
 * binding. Memoization keeps one presenter per component instance.
 */
package unnamed;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.welravia.crops.mvp.model.WelcomeModel;
import com.welravia.crops.mvp.presenter.WelcomePresenter;
import com.welravia.crops.mvp.ui.activity.WelcomeActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.base.BaseActivity_MembersInjector;

public final class DaggerWelcomeComponent implements WelcomeActivityInjector {
  /**
   * Concrete model provider, paired with the module in WelcomeModelFactory to yield
   * contractModelProvider.
   */
  private Provider<WelcomeModel> modelProvider;
  private Provider<WelcomeContract.Model> contractModelProvider;
  /**
   * The View2 binding is taken from the module alone and memoized.
   */
  private Provider<WelcomeContract.View2> viewProvider;
  private Provider<WelcomePresenter> presenterProvider;
  private RepositoryManagerProvider repositoryManagerProvider;
  private GsonProvider gsonProvider;
  private ApplicationProvider applicationProvider;
  private RxErrorHandlerProvider rxErrorHandlerProvider;
  private ImageLoaderProvider imageLoaderProvider;
  private AppManagerProvider appManagerProvider;

  private DaggerWelcomeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments follow dependency order because each factory stores the provider references passed
   * to it at creation. The adapters precede the model, the model precedes the contract model, and
   * the contract model and view precede the presenter. Moving a factory above its inputs would
   * give it null. DoubleCheck defers all actual construction to the first get().
   */
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // One WelcomeModel per component: DoubleCheck builds it on the first get() from the repository
    // manager, Gson and Application, then reuses it.
    this.modelProvider =
        DoubleCheck.provider(
            WelcomeModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));

    // Memoized again so the module-produced contract model is a single instance as well.
    this.contractModelProvider =
        DoubleCheck.provider(WelcomeModelFactory.create(builder.module, modelProvider));

    this.viewProvider =
        DoubleCheck.provider(WelcomeViewFactory.create(builder.module));

    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider =
        new ImageLoaderProvider(builder.appComponent);

    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);

    // The presenter factory gets six providers. applicationProvider is the same adapter already
    // handed to the model factory, so both read one accessor.
    this.presenterProvider =
        DoubleCheck.provider(
            WelcomePresenterFactory.create(
                contractModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(WelcomeActivity welcomeActivity) {
    // The activity returned by the helper is discarded.
    injectWelcomeActivity(welcomeActivity);
  }

  /**
   * This injects through BaseActivity_MembersInjector. The first call creates the model and presenter.
   */
  private WelcomeActivity injectWelcomeActivity(WelcomeActivity instance) {
    // Because the provider is memoized, a second inject on the same component, for example into
    // another WelcomeActivity, sets the same presenter object.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Both setters are required before build. A null argument throws NullPointerException at once,
   * so build's IllegalStateException signals a setter that was never called.
   */
  public static final class Builder {
    private WelcomeActivityModule module;

    private AppComponent appComponent;

    private Builder() {}

    public WelcomeActivityInjector build() {
      // The module check comes first. Omitting it gives
      // IllegalStateException("unnamed.WelcomeActivityModule must be set") even if appComponent is
      // also absent.
      if (module == null) {
        throw new IllegalStateException(WelcomeActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWelcomeComponent(this);
    }

    public Builder module(WelcomeActivityModule module) {
      this.module = checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Turns AppComponent.repositoryManager() into a Provider without caching. Every get() re-queries
   * AppComponent, and a null return throws NullPointerException with the fixed message.
   */
  static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gson adapter, needed only by the model factory.
   */
  static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Application adapter, used by both the model and presenter factories.
   */
  static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Error-handler adapter, used only by the presenter factory.
   */
  static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Image-loader adapter, used only by the presenter factory.
   */
  static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * AppManager adapter. It fails with NullPointerException when appManager() returns null.
   */
  static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
