/*
 * Builds the dependency graph for NewsDetailActivity and injects its presenter. A Builder must
 * supply a NewsDetailModule and an AppComponent. initialize wires AppComponent-backed providers, a
 * cached NewsDetailModel, the module's NewsDetailContract.Model and NewsDetailContract.View
 * bindings, and a cached NewsDetailPresenter built from six providers. inject reads only the
 * presenter provider, so all activities injected through one component share one presenter.
 */
package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.model.NewsDetailModel;
import com.welravia.crops.mvp.presenter.NewsDetailPresenter;
import com.welravia.crops.mvp.ui.activity.NewsDetailActivity;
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

public final class DaggerNewsDetailComponent implements NewsDetailComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Cached by DoubleCheck: NewsDetailModel_Factory runs on the first get() only, once per
   * component instance.
   */
  private Provider<NewsDetailModel> modelProvider;

  private Provider<NewsDetailContract.Model> serviceProvider;

  private Provider<NewsDetailContract.View> cacheProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Cached, so the first presenter created is the one every later injection receives.
   */
  private Provider<NewsDetailPresenter> presenterProvider;

  /**
   * Private; Builder.build() is the only caller and has already checked both inputs.
   */
  private DaggerNewsDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments follow dependency order because each factory receives the provider currently in
   * the field. Building the presenter provider before cacheProvider, say, would pass it a null.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider =
        DoubleCheck.provider(
            NewsDetailModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Depends on the cached modelProvider, so it works with the component's single
    // NewsDetailModel.
    this.serviceProvider =
        DoubleCheck.provider(NewsDetailModelFactory.create(builder.module, modelProvider));
    // Built from the module alone.
    this.cacheProvider = DoubleCheck.provider(NewsDetailViewFactory.create(builder.module));
    // Not cached; each get() on these asks the AppComponent again.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // applicationProvider here is the same instance given to the model factory.
    this.presenterProvider =
        DoubleCheck.provider(
            NewsDetailPresenterFactory.create(
                serviceProvider,
                cacheProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(NewsDetailActivity activity) {
    // The activity is updated in place, so the returned reference is unused.
    injectActivity(activity);
  }

  /**
   * Stores one presenterProvider.get() result in the activity through BaseActivity_MembersInjector. The
   * same instance is returned.
   */
  private NewsDetailActivity injectActivity(NewsDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance, presenterProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs; setting one twice keeps the latest value.
   */
  public static final class Builder {
    private NewsDetailModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so with neither set the exception names NewsDetailModule. Each
     * call creates a separate component with its own cached model and presenter.
     */
    public NewsDetailComponent build() {
      if (module == null) {
        throw new IllegalStateException(NewsDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNewsDetailComponent(this);
    }

    public Builder setModule(NewsDetailModule module) {
      // A null argument throws a NullPointerException at once, so build() only reports inputs that
      // were never set.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * The component's repositoryManager() is queried on every get(), and its result goes through
   * Preconditions.checkNotNull with a non-null message.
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
   * Calls appComponent.gson() on each get() and rejects a null with the shared message.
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
   * Used by both the model and presenter factories; each get() asks appComponent.application()
   * again.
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
   * Uncached lookup of appComponent.rxErrorHandler(); a null is rejected.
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
   * Each get() returns the current appComponent.imageLoader() result, failing on null.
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
   * Same null-checked lookup for appComponent.appManager(), made on each get().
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
