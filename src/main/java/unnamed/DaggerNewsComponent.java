/*
 * Builds the dependency graph for NewsFragment and injects its presenter. build() requires a
 * NewsModule and an AppComponent. initialize then assigns each provider before any factory takes
 * it: AppComponent-backed providers first, then a cached NewsModel, the module's
 * NewsTabContract.Model and NewsTabContract.View2 bindings, and a cached NewsPresenter. Because
 * the presenter provider caches, all fragments injected through one component share one presenter.
 */
package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.model.NewsModel;
import com.welravia.crops.mvp.presenter.NewsPresenter;
import com.welravia.crops.mvp.ui.fragment.NewsFragment;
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

public final class DaggerNewsComponent implements NewsFragmentComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * DoubleCheck keeps the first NewsModel it builds, so NewsModel_Factory runs at most once per
   * component.
   */
  private Provider<NewsModel> modelProvider;

  private Provider<NewsTabContract.Model> serviceProvider;

  private Provider<NewsTabContract.View2> cacheProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<NewsPresenter> presenterProvider;

  /**
   * Reached only through Builder.build(), after both inputs are known to be set.
   */
  private DaggerNewsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Factories capture the provider objects held in the fields at call time. Reordering these
   * assignments, for example building serviceProvider before modelProvider, would pass a null into
   * NewsModelFactory.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider =
        DoubleCheck.provider(
            NewsModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Wired to the cached modelProvider, so this binding sees the component's single NewsModel.
    this.serviceProvider =
        DoubleCheck.provider(NewsModelFactory.create(builder.module, modelProvider));
    // Needs only the module; no AppComponent service is involved.
    this.cacheProvider = DoubleCheck.provider(NewsViewFactory.create(builder.module));
    // These three stay uncached, so each get() goes back to the AppComponent.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The presenter factory reuses applicationProvider, the same one given to the model factory.
    this.presenterProvider =
        DoubleCheck.provider(
            NewsPresenterFactory.create(
                serviceProvider,
                cacheProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(NewsFragment fragment) {
    // NewsFragment is filled in place; the returned reference is dropped.
    injectFragment(fragment);
  }

  /**
   * The presenter is set through BaseFragment_MembersInjector. NewsFragment receives
   * only the presenter, and presenterProvider.get() is called once per injection.
   */
  private NewsFragment injectFragment(NewsFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(
        instance, presenterProvider.get());
    return instance;
  }

  /**
   * Holds the required module and AppComponent until build(); a later setter call overwrites the
   * earlier value.
   */
  public static final class Builder {
    private NewsModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module before the AppComponent, so with neither set the message names NewsModule.
     * Each call yields a new component with its own cached model and presenter.
     */
    public NewsFragmentComponent build() {
      if (module == null) {
        throw new IllegalStateException(NewsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNewsComponent(this);
    }

    public Builder setModule(NewsModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      // checkNotNull throws a NullPointerException on null, so build() only ever reports an input
      // that was never set.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls appComponent.repositoryManager() on each get() and routes the result through Preconditions.checkNotNull along
   * with the non-null message.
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
   * appComponent.gson() is called afresh on every get(); a null return is rejected with the shared
   * message.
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
   * Feeds both the model and presenter factories. It is not cached, so each get() queries
   * appComponent.application().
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

  /**
   * Looks up appComponent.rxErrorHandler() on each get() and rejects a null.
   */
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

  /**
   * Returns appComponent.imageLoader() at each get(); a null fails with a NullPointerException.
   */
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

  /**
   * Same uncached, null-checked lookup for appComponent.appManager().
   */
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
