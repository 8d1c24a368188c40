/*
 * Assembles the presenter for AgriKnowDetActivity from an AgriKnowDetModule and the shared
 * AppComponent, then sets it on the activity through BaseActivity_MembersInjector. App-level
 * services come straight from AppComponent on each request, while AgriKnowDetModel, the
 * IdleContract Model and View2, and the presenter are each memoised with DoubleCheck for the life
 * of this component. The Builder's module setter is named agriKnowDetModule, and build refuses to
 * proceed unless both inputs are present.
 */
package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.model.AgriKnowDetModel;
import com.welravia.crops.mvp.presenter.AgriKnowDetPresenter;
import com.welravia.crops.mvp.ui.activity.AgriKnowDetActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import com.google.gson.Gson;

public final class DaggerAgriKnowDetComponent implements AgriKnowDetActivityComponent {
  private ApplicationProvider applicationProvider;

  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  private ImageLoaderProvider imageLoaderProvider;

  /**
   * Memoised model created from repository manager, Gson and Application.
   */
  private Provider<AgriKnowDetModel> modelProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Despite its name, this field supplies the IdleContract.Model that the module creates from the
   * cached model.
   */
  private Provider<IdleContract.Model> viewProvider;

  /**
   * Supplies IdleContract.View2 from the module with no further inputs.
   */
  private Provider<IdleContract.View2> contractProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  /**
   * One presenter per component instance, shared by every activity injected through it.
   */
  private Provider<AgriKnowDetPresenter> presenterProvider;

  private DaggerAgriKnowDetComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Ordering matters: the model factory below takes these three providers, so they must be
    // non-null first.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider =
        DoubleCheck.provider(
            AgriKnowDetModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Consumes modelProvider and therefore follows it.
    this.viewProvider =
        DoubleCheck.provider(
            AgriKnowDetModule_ProvideModelFactory.create(
                builder.repositoryModule, modelProvider));
    this.contractProvider =
        DoubleCheck.provider(
            AgriKnowDetModule_ProvideViewFactory.create(builder.repositoryModule));
    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Created last because it needs both contract providers plus the error handler, Application,
    // image loader and app manager providers.
    this.presenterProvider =
        DoubleCheck.provider(
            AgriKnowDetPresenterFactory.create(
                viewProvider,
                contractProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(AgriKnowDetActivity activity) {
    // Forwards to injectActivity; the returned activity is ignored.
    injectActivity(activity);
  }

  private AgriKnowDetActivity injectActivity(AgriKnowDetActivity instance) {
    // The presenter is created on the first get(); every later call returns the same object.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private AgriKnowDetModule repositoryModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException when an input is missing, checking the module before the
     * AppComponent.
     */
    public AgriKnowDetActivityComponent build() {
      if (repositoryModule == null) {
        throw new IllegalStateException(AgriKnowDetModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAgriKnowDetComponent(this);
    }

    public Builder agriKnowDetModule(AgriKnowDetModule repositoryModule) {
      // Null input fails immediately with NullPointerException, so build only sees a null when the
      // setter was never called.
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same null rejection; repeated calls keep the last AppComponent given.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Uncached pass-through: each get() calls appComponent.application() and throws
   * NullPointerException with the message if it returns null.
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
   * Re-fetches the app manager on every call.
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
   * Returns the AppComponent's Gson on each call, used only by the model factory.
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
   * Returns the image loader for the presenter factory, looked up each time.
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
   * Supplies the repository manager, fetched on every call.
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
   * Supplies the error handler for the presenter factory, with the standard null check.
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
