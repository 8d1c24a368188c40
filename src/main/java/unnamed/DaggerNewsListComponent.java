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

/**
 * Component for NewsListFragment. Besides the presenter, it also supplies a list adapter built
 * from module-provided data.
 */
public final class DaggerNewsListComponent implements NewsListFragmentInjector {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private bxp<NewsListModel> modelProvider;

  private bxp<NewsListContract.Model> serviceProvider;

  private bxp<NewsListContract.View> cacheProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private bxp<List<NewsInfo>> newsListDataProvider;

  private bxp<NewsListAdapter> newsListAdapterProvider;

  private bxp<NewsListPresenter> presenterProvider;

  private DaggerNewsListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory captures provider fields by value when it is created, so every provider must be
   * assigned before the line that passes it on.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The model needs the repository, gson and application providers from the lines above.
    this.modelProvider =
        bun.a(
            NewsListModelFactory2.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.serviceProvider =
        bun.a(NewsListModelFactory.create(builder.module, modelProvider));
    this.cacheProvider = bun.a(NewsListViewFactory.create(builder.module));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The list data must exist before the adapter line, which takes newsListDataProvider.
    this.newsListDataProvider = bun.a(NewsListDataFactory.create(builder.module));
    // The same newsListAdapterProvider instance goes to both the presenter and the fragment's
    // adapter field.
    this.newsListAdapterProvider =
        bun.a(NewsListAdapterFactory.create(builder.module, newsListDataProvider));
    // This presenter takes a seventh argument, the adapter provider, so newsListAdapterProvider
    // must be assigned before this point.
    this.presenterProvider =
        bun.a(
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
    injectFragment(fragment);
  }

  /**
   * Sets the presenter first and the adapter second. Each makes its own get() call on the provider
   * that is also held by the presenter factory.
   */
  private NewsListFragment injectFragment(NewsListFragment instance) {
    AgriKnowCollecctFragment_MembersInjector.injectMPresenter(
        instance, presenterProvider.get());
    NewsListFragment_MembersInjector.injectMAdapter(
        instance, newsListAdapterProvider.get());
    return instance;
  }

  public static final class Builder {
    private NewsListModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Rejects a missing module or AppComponent with the class's canonical name.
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
      this.module = buq.a(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = buq.a(appComponent);
      return this;
    }
  }

  /**
   * repositoryManager() is fetched from the component on every get() and passed through buq.a with
   * the non-null message.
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
   * Same per-call lookup for gson().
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
