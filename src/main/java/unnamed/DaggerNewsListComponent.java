/*
 * Builds the dependency graph for NewsListFragment and injects both its presenter and its adapter.
 * build() requires a NewsListModule and an AppComponent. initialize wires AppComponent-backed
 * providers, a cached NewsListModel with the module's NewsListContract bindings, a cached NewsInfo
 * list, a cached NewsListAdapter that receives the list provider, and a cached NewsListPresenter
 * that also takes the adapter provider. The fragment and the presenter factory draw from one
 * cached adapter provider.
 */
package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.model.NewsListModel;
import com.welravia.crops.mvp.model.entity.NewsInfo;
import com.welravia.crops.mvp.presenter.NewsListPresenter;
import com.welravia.crops.mvp.ui.adapter.NewsListAdapter;
import com.welravia.crops.mvp.ui.fragment.news.NewsListFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.google.gson.Gson;

public final class DaggerNewsListComponent implements NewsListFragmentInjector {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<NewsListModel> modelProvider;

  private Provider<NewsListContract.Model> serviceProvider;

  private Provider<NewsListContract.View2> cacheProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * DoubleCheck-cached, so every get() within this component returns the list the module first
   * supplied.
   */
  private Provider<List<NewsInfo>> newsListDataProvider;

  /**
   * Cached as well; both the presenter factory and injectFragment draw from this one provider.
   */
  private Provider<NewsListAdapter> newsListAdapterProvider;

  private Provider<NewsListPresenter> presenterProvider;

  /**
   * Only Builder.build() calls this, after both inputs have been checked.
   */
  private DaggerNewsListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory takes the provider currently in its field, so dependencies fix the order:
   * newsListDataProvider before newsListAdapterProvider, and that before presenterProvider.
   * Swapping the last two would give the presenter factory a null.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider =
        DoubleCheck.provider(
            NewsListModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Bound to the cached modelProvider, so this binding sees a single NewsListModel.
    this.serviceProvider =
        DoubleCheck.provider(NewsListModelFactory.create(builder.module, modelProvider));
    this.cacheProvider = DoubleCheck.provider(NewsListViewFactory.create(builder.module));
    // Uncached; every get() on these goes back to the AppComponent.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.newsListDataProvider = DoubleCheck.provider(NewsListDataFactory.create(builder.module));
    // Receives the cached list provider, so the adapter factory works with one NewsInfo list per
    // component.
    this.newsListAdapterProvider =
        DoubleCheck.provider(NewsListAdapterFactory.create(builder.module, newsListDataProvider));
    // The adapter provider comes last, after the model, view and four AppComponent-backed
    // providers.
    this.presenterProvider =
        DoubleCheck.provider(
            NewsListPresenterFactory.create(
                serviceProvider,
                cacheProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider,
                newsListAdapterProvider));
  }

  @Override
  public void inject(NewsListFragment fragment) {
    // The fragment is filled in place; the returned reference is ignored.
    injectFragment(fragment);
  }

  /**
   * The presenter is set first, then the adapter. Both providers are cached, so a second injection
   * through the same component gives the new fragment the same presenter and adapter as the first.
   */
  private NewsListFragment injectFragment(NewsListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(
        instance, presenterProvider.get());
    NewsListFragment_MembersInjector.injectMAdapter(
        instance, newsListAdapterProvider.get());
    return instance;
  }

  /**
   * Keeps the module and AppComponent until build(); a repeated setter call replaces the earlier
   * value.
   */
  public static final class Builder {
    private NewsListModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first, so with neither set the message names NewsListModule. Each call
     * builds a new component with its own cached list, adapter, model and presenter.
     */
    public NewsListFragmentInjector build() {
      if (module == null) {
        throw new IllegalStateException(NewsListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNewsListComponent(this);
    }

    public Builder setModule(NewsListModule module) {
      // checkNotNull throws a NullPointerException on null, so build() only sees inputs that were
      // never set.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * repositoryManager() is fetched from the component on every get() and passed through Preconditions.checkNotNull with
   * the non-null message.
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
   * Each get() calls appComponent.gson() again and rejects a null with the shared message.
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
   * Passed to both the model and presenter factories; each get() re-queries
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
   * Uncached, null-checked lookup of appComponent.rxErrorHandler().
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
   * Returns the current appComponent.imageLoader() result on every get(), failing on null.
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
   * Same per-get() lookup for appComponent.appManager().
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
