/*
 * Builds the dependency chain behind AgriKnowFragment and injects its presenter. The Builder takes
 * an AgriKnowModule and an AppComponent; initialize turns them into providers in which app-level
 * objects are looked up on every request, while the model, the BlankContract pieces and the
 * presenter are wrapped in DoubleCheck and made once per component instance. Data flows from the
 * AppComponent into AgriKnowModel, from there through the module into BlankContract.Model, and
 * then into the presenter alongside the View2 and the app-level services. Injecting via
 * BaseFragment_MembersInjector places the presenter into the fragment.
 */
package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.model.AgriKnowModel;
import com.welravia.crops.mvp.presenter.AgriKnowPresenter;
import com.welravia.crops.mvp.ui.fragment.AgriKnowFragment;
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

public final class DaggerAgriKnowComponent implements AgriKnowFragmentComponent {
  private ApplicationProvider applicationProvider;

  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  private ImageLoaderProvider imageLoaderProvider;

  /**
   * Cached model built from the repository manager, Gson and Application providers.
   */
  private Provider<AgriKnowModel> modelProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Despite its name, this field supplies the BlankContract.Model that the module produces from
   * the cached model.
   */
  private Provider<BlankContract.Model> viewProvider;

  /**
   * Supplies the BlankContract.View2, which the module's view factory creates without other
   * inputs.
   */
  private Provider<BlankContract.View2> contractProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  /**
   * DoubleCheck-wrapped, so repeated inject calls on one component share a single presenter.
   */
  private Provider<AgriKnowPresenter> presenterProvider;

  private DaggerAgriKnowComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // These assignments precede modelProvider because its factory captures them as arguments;
    // reordering would pass null.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider =
        DoubleCheck.provider(
            AgriKnowModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Reads modelProvider, so it has to come after it.
    this.viewProvider =
        DoubleCheck.provider(
            AgriKnowModule_ProvideModelFactory.create(
                builder.repositoryModule, modelProvider));
    this.contractProvider =
        DoubleCheck.provider(
            AgriKnowModule_ProvideViewFactory.create(builder.repositoryModule));
    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The last step, since it depends on both contract providers and four of the app-level ones.
    this.presenterProvider =
        DoubleCheck.provider(
            AgriKnowPresenterFactory.create(
                viewProvider,
                contractProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(AgriKnowFragment fragment) {
    // Only side effect is setting the presenter on the given fragment; the returned instance is
    // dropped.
    injectFragment(fragment);
  }

  private AgriKnowFragment injectFragment(AgriKnowFragment instance) {
    // The first get() creates the presenter, and the model and contract objects it uses are also
    // cached; later injections reuse all of them.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private AgriKnowModule repositoryModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Fails fast with IllegalStateException if either input was never supplied; the module is
     * checked first, so with both missing the message names AgriKnowModule.
     */
    public AgriKnowFragmentComponent build() {
      if (repositoryModule == null) {
        throw new IllegalStateException(AgriKnowModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAgriKnowComponent(this);
    }

    public Builder repositoryModule(AgriKnowModule repositoryModule) {
      // A null argument throws NullPointerException here rather than in build.
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Rejects null the same way; a second call overwrites the earlier component.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get() re-queries the AppComponent; null raises NullPointerException with the fixed
   * message.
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
   * Looks up the app manager on every call for the presenter factory.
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
   * Hands Gson to the model factory, fetched fresh on each call.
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
   * Supplies the image loader to the presenter factory, uncached.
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
   * Feeds the repository manager to the model factory on each call.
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
   * Supplies the RxErrorHandler used by the presenter factory, checked for null like the rest.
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
