/*
 * Wires MineFragment's presenter from two inputs, a MineModule and an AppComponent, through two
 * kinds of providers. Six small adapter classes read single services from AppComponent on each
 * get() and cache nothing; the model, the module's contract model and view, and the presenter sit
 * behind DoubleCheck, so each is made once per component on first use and then shared. initialize
 * assigns every provider before anything is built, and the first inject triggers the chain from
 * model to presenter.
 */
package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.model.MineModel;
import com.welravia.crops.mvp.presenter.MinePresenter;
import com.welravia.crops.mvp.ui.fragment.MineFragment;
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

/**
 * Component that injects MineFragment, built from a MineModule and an AppComponent. Its model and
 * view use EmptyStateContract types.
 */
public final class DaggerMineComponent implements MineFragmentComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Cached raw model; modelProvider below hands this same instance to MineModule.
   */
  private Provider<MineModel> modelFactory;

  private Provider<EmptyStateContract.Model> modelProvider;

  private Provider<EmptyStateContract.View2> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<MinePresenter> presenterProvider;

  private DaggerMineComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // These three must be assigned before the model factory line, which reads the fields as
    // arguments; moved later, it would receive nulls.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider =
        new GsonProvider(builder.appComponent);

    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);

    this.modelFactory =
        DoubleCheck.provider(
              MineModel_Factory.create(
                  repositoryManagerProvider, gsonProvider, applicationProvider));

    // The module turns the cached MineModel into an EmptyStateContract.Model; being cached as
    // well, provideModel runs once per component.
    this.modelProvider =
        DoubleCheck.provider(
              MineModule_ProvideModelFactory.create(
                  builder.module, modelFactory));

    // The view comes from the module, not the builder, and is cached like the model.
    this.viewProvider =
        DoubleCheck.provider(MineModule_ProvideViewFactory.create(builder.module));

    // Only the presenter needs these three, so they are created just before it;
    // applicationProvider is not rebuilt.
    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider =
        new ImageLoaderProvider(builder.appComponent);

    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);

    // Cached, so every fragment injected through one component gets the same MinePresenter.
    this.presenterProvider =
        DoubleCheck.provider(
              MinePresenterFactory.create(
                  modelProvider,
                  viewProvider,
                  rxErrorHandlerProvider,
                  applicationProvider,
                  imageLoaderProvider,
                  appManagerProvider));
  }

  @Override
  public void inject(MineFragment fragment) {
    // The fragment returned by injectFragment is ignored; inject only needs its side effect.
    injectFragment(fragment);
  }

  /**
   * The presenter is set through BaseFragment_MembersInjector.injectMPresenter,
   * obtained from presenterProvider at injection time.
   */
  private MineFragment injectFragment(MineFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private MineModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming MineModule or AppComponent when either was never set.
     */
    public MineFragmentComponent build() {
      if (module == null) {
        // Checked in order, so with both inputs missing the error names MineModule.
        throw new IllegalStateException(MineModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMineComponent(this);
    }

    /**
     * The value goes through Preconditions.checkNotNull before it is stored.
     */
    public Builder module(MineModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // As in module(), null is refused here, so build()'s null check only catches a setter never
      // called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each adapter keeps the AppComponent and asks it again on every get(), throwing
   * NullPointerException with this message if the component returns null.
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

  /**
   * Shared by the model factory and the presenter factory rather than created twice.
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
   * Read by the presenter factory only; each get() goes back to AppComponent.rxErrorHandler().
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
   * Also used only by the presenter factory.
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
   * Also used only by the presenter factory.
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
