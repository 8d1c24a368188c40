/*
 * Wires the dependency graph that gives a SystemInfoFragment its presenter. A Builder takes a
 * SystemInfoFragmentModule plus an AppComponent and checks that both were supplied. The
 * constructor then links the providers, and inject hands the fragment the memoized presenter.
 * AppComponent services reach the model and presenter factories through adapter classes that
 * reject null results, while the module contributes the contract model and the View2 binding. Each
 * component instance therefore produces at most one model, one view binding and one presenter.
 */
package unnamed;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.welravia.crops.mvp.model.SystemInfoModel;
import com.welravia.crops.mvp.presenter.SystemInfoPresenter;
import com.welravia.crops.mvp.ui.fragment.SystemInfoFragment;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.base.BaseFragment_MembersInjector;

public final class DaggerSystemInfoComponent implements SystemInfoFragmentInjector {
  private Provider<SystemInfoModel> modelProvider;
  private Provider<SystemInfoContract.Model> contractModelProvider;
  /**
   * The view binding is typed as SystemInfoContract.View2 and comes only from the module, with no
   * AppComponent input.
   */
  private Provider<SystemInfoContract.View2> viewProvider;
  private Provider<SystemInfoPresenter> presenterProvider;
  private RepositoryManagerProvider repositoryManagerProvider;
  private GsonProvider gsonProvider;
  private ApplicationProvider applicationProvider;
  private RxErrorHandlerProvider rxErrorHandlerProvider;
  private ImageLoaderProvider imageLoaderProvider;
  private AppManagerProvider appManagerProvider;

  private DaggerSystemInfoComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order: the repository, Gson and Application adapters first,
   * then the model that needs them, then the contract model and view, and the presenter last. A
   * factory created before its inputs were assigned would capture null references. No objects are
   * instantiated here, because every DoubleCheck wrapper waits for its first get().
   */
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // The concrete model is memoized, so repeated gets within this component reuse one
    // SystemInfoModel built from the three AppComponent adapters.
    this.modelProvider =
        DoubleCheck.provider(
            SystemInfoModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));

    // The module and the memoized model together feed the contract model. Memoizing it again keeps
    // a single contract model per component.
    this.contractModelProvider =
        DoubleCheck.provider(SystemInfoModelFactory.create(builder.module, modelProvider));

    this.viewProvider =
        DoubleCheck.provider(SystemInfoViewFactory.create(builder.module));

    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider =
        new ImageLoaderProvider(builder.appComponent);

    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);

    // The presenter receives six providers, and two of them (application and the contract model)
    // reach the model side as well, so both sides share those bindings.
    this.presenterProvider =
        DoubleCheck.provider(
            SystemInfoPresenterFactory.create(
                contractModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(SystemInfoFragment systemInfoFragment) {
    // The injected fragment returned by the helper is ignored here.
    injectSystemInfoFragment(systemInfoFragment);
  }

  /**
   * The presenter is injected through BaseFragment_MembersInjector, not a
   * fragment-specific injector.
   */
  private SystemInfoFragment injectSystemInfoFragment(SystemInfoFragment instance) {
    // presenterProvider is memoized, so a second inject call on this component hands the very same
    // presenter to the second fragment.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * The module and appComponent must both be set before build. A null passed to either setter
   * throws NullPointerException right away instead of deferring to build.
   */
  public static final class Builder {
    private SystemInfoFragmentModule module;

    private AppComponent appComponent;

    private Builder() {}

    public SystemInfoFragmentInjector build() {
      // Checked in this order: a missing module is reported first, with the message
      // "unnamed.SystemInfoFragmentModule must be set", even when appComponent is also missing.
      if (module == null) {
        throw new IllegalStateException(SystemInfoFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSystemInfoComponent(this);
    }

    public Builder module(SystemInfoFragmentModule module) {
      this.module = checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Bridges AppComponent.repositoryManager() into a Provider. It does not cache, so every get()
   * asks AppComponent again, and a null answer throws NullPointerException carrying the fixed
   * message.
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
   * Gson bridge, used only when the model is first built.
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
   * Application bridge, shared by the model and presenter factories.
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
   * Error-handler bridge, given only to the presenter factory.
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
   * Image-loader bridge, also given only to the presenter factory.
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
   * AppManager bridge. Like the other bridges, it turns a null result from AppComponent into a
   * NullPointerException at get() time.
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
