/*
 * Wires the objects AgriKnowCollecctFragment needs. The Builder collects an AgriKnowCollectModule
 * and the app-wide AppComponent, the constructor turns them into a chain of providers, and inject
 * hands the fragment its presenter. App-level objects (repository manager, Gson, Application,
 * error handler, image loader, app manager) are fetched from AppComponent on every request. The
 * model, the two contract objects and the presenter are each wrapped in DoubleCheck, so each is
 * created at most once per component instance. Both Builder inputs must be set before build, and
 * initialize must assign providers in dependency order.
 */
package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.model.AgriKnowCollecctModel;
import com.welravia.crops.mvp.presenter.AgriKnowCollecctPresenter;
import com.welravia.crops.mvp.ui.fragment.AgriKnowCollecctFragment;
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

public final class DaggerAgriKnowCollecctComponent implements AgriKnowCollectFragmentComponent {
  private ApplicationProvider applicationProvider;

  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  private ImageLoaderProvider imageLoaderProvider;

  /**
   * Cached provider of the model, which is created once from the repository manager, Gson and
   * Application providers.
   */
  private Provider<AgriKnowCollecctModel> modelProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Despite its name, this field supplies the AgriKnowContract.Model that the module's model
   * factory produces from modelProvider.
   */
  private Provider<AgriKnowContract.Model> viewProvider;

  /**
   * Supplies the AgriKnowContract.View2 from the module alone, with no other dependency.
   */
  private Provider<AgriKnowContract.View2> contractProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  /**
   * Cached, so every fragment injected through this component instance receives the same presenter
   * object.
   */
  private Provider<AgriKnowCollecctPresenter> presenterProvider;

  private DaggerAgriKnowCollecctComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The three app-level providers are assigned first because the model factory takes them as
    // arguments; creating modelProvider before them would pass it null fields.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider =
        DoubleCheck.provider(
            AgriKnowCollecctModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Must follow modelProvider, which it takes as input; DoubleCheck lets the module's model
    // method run at most once.
    this.viewProvider =
        DoubleCheck.provider(
            AgriKnowCollectModule_ProvideModelFactory.create(
                builder.repositoryModule, modelProvider));
    this.contractProvider =
        DoubleCheck.provider(
            AgriKnowCollectModule_ProvideViewFactory.create(builder.repositoryModule));
    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Assigned last because it consumes both contract providers and four app-level providers, all
    // of which must already exist.
    this.presenterProvider =
        DoubleCheck.provider(
            AgriKnowCollectPresenterFactory.create(
                viewProvider,
                contractProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(AgriKnowCollecctFragment fragment) {
    // Delegates to injectFragment and discards the returned instance.
    injectFragment(fragment);
  }

  private AgriKnowCollecctFragment injectFragment(AgriKnowCollecctFragment instance) {
    // The first get() creates the presenter through its factory; later calls return the cached
    // instance.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private AgriKnowCollectModule repositoryModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Checks both inputs before constructing. For example, builder().appComponent(c).build() with
     * no module set throws IllegalStateException naming AgriKnowCollectModule.
     */
    public AgriKnowCollectFragmentComponent build() {
      if (repositoryModule == null) {
        throw new IllegalStateException(AgriKnowCollectModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAgriKnowCollecctComponent(this);
    }

    public Builder repositoryModule(AgriKnowCollectModule repositoryModule) {
      // checkNotNull throws NullPointerException at once on null, so the checks in build only
      // catch inputs that were never set.
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same null rejection as the module setter; calling it again replaces the earlier
      // AppComponent.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Not cached: each get() asks the AppComponent again, and a null result throws
   * NullPointerException with the given message.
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
   * Delegates to appComponent.appManager() on every call, with the same null check.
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
   * Fetches Gson from the AppComponent on each call; the model factory receives this provider.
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
   * Fetches the image loader anew on each get(); only the presenter factory takes it.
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
   * Supplies the repository manager to the model factory, looked up on every call.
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
   * Supplies the error handler to the presenter factory, with the same null check as the other
   * providers.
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
