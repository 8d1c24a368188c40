/*
 * Connects AppComponent services and an AgricultureExpertModule into a provider chain ending in
 * AgricultureExpertPresenter. The repository manager, Gson and Application feed
 * AgricultureExpertModel. The module maps that model to an ExpertSearchContract.Model and supplies
 * an ExpertSearchContract.View2, and the presenter factory combines both with the error handler,
 * Application, image loader and app manager. The four objects in the chain are DoubleCheck-cached
 * for one component instance, while the AppComponent lookups repeat on each request. The Builder
 * needs both inputs before build succeeds.
 */
package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.model.AgricultureExpertModel;
import com.welravia.crops.mvp.presenter.AgricultureExpertPresenter;
import com.welravia.crops.mvp.ui.activity.AgricultureExpertActivity;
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

/**
 * Builds the presenter graph for AgricultureExpertActivity from a AgricultureExpertModule and the
 * app-wide AppComponent. Injection goes through BaseActivity_MembersInjector.
 */
public final class DaggerAgricultureExpertComponent implements AgricultureExpertActivityComponent {
  private ApplicationProvider applicationProvider;

  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  private ImageLoaderProvider imageLoaderProvider;

  /**
   * Memoised AgricultureExpertModel, created from repository manager, Gson and Application.
   */
  private Provider<AgricultureExpertModel> modelProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Despite its name, this field supplies ExpertSearchContract.Model, built by the module from the
   * cached model.
   */
  private Provider<ExpertSearchContract.Model> viewProvider;

  /**
   * Supplies ExpertSearchContract.View2 created by the module with no other inputs.
   */
  private Provider<ExpertSearchContract.View2> contractProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  /**
   * Cached presenter; all activities injected through one component instance share it.
   */
  private Provider<AgricultureExpertPresenter> presenterProvider;

  private DaggerAgricultureExpertComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // These three are assigned before modelProvider because its factory captures them when
    // created; the reverse order would leave it holding nulls.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider =
        DoubleCheck.provider(
            AgricultureExpertModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Takes modelProvider as input, so it comes after it; DoubleCheck runs the module's model
    // method at most once.
    this.viewProvider =
        DoubleCheck.provider(
            AgricultureExpertModule_ProvideModelFactory.create(
                builder.repositoryModule, modelProvider));
    this.contractProvider =
        DoubleCheck.provider(
            AgricultureExpertModule_ProvideViewFactory.create(builder.repositoryModule));
    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Final step, as it depends on both contract providers and four app-level providers set above.
    this.presenterProvider =
        DoubleCheck.provider(
            AgricultureExpertPresenterFactory.create(
                viewProvider,
                contractProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(AgricultureExpertActivity activity) {
    // Forwards to injectActivity and ignores the returned instance.
    injectActivity(activity);
  }

  private AgricultureExpertActivity injectActivity(AgricultureExpertActivity instance) {
    // The first get() creates the presenter through its factory; later injections reuse that
    // object.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private AgricultureExpertModule repositoryModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException if the module or the AppComponent is unset, checking the module
     * first.
     */
    public AgricultureExpertActivityComponent build() {
      if (repositoryModule == null) {
        throw new IllegalStateException(AgricultureExpertModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAgricultureExpertComponent(this);
    }

    public Builder repositoryModule(AgricultureExpertModule repositoryModule) {
      // A null module throws NullPointerException here, so build only catches a setter that was
      // never called.
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Also rejects null; calling it twice keeps the second AppComponent.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Uncached: every get() calls appComponent.application() again and throws NullPointerException
   * with the message on null.
   */
  static class ApplicationProvider implements Provider {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {this.appComponent = appComponent;}

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Looks up the app manager on each call.
   */
  static class AppManagerProvider implements Provider {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {this.appComponent = appComponent;}

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Returns Gson from the AppComponent each time, for the model factory.
   */
  static class GsonProvider implements Provider {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {this.appComponent = appComponent;}

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Returns the image loader on each call, for the presenter factory.
   */
  static class ImageLoaderProvider implements Provider {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {this.appComponent = appComponent;}

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the repository manager to the model factory, fetched every time.
   */
  static class RepositoryManagerProvider implements Provider {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {this.appComponent = appComponent;}

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the RxErrorHandler to the presenter factory, null-checked like the other providers.
   */
  static class RxErrorHandlerProvider implements Provider {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {this.appComponent = appComponent;}

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
