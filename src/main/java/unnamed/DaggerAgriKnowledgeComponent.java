/*
 * Prepares and injects the presenter of AgriKnowledgeActivity. A Builder gathers an
 * AgriKnowledgeModule (through agriKnowledgeModule) and an AppComponent; initialize links
 * providers so AppComponent services feed AgriKnowledgeModel, the module turns that model into a
 * TemplateContract.Model and supplies a TemplateContract.View2, and both join the services in the
 * presenter factory. Model, contract objects and presenter are DoubleCheck-cached per component
 * instance, while the AppComponent lookups are repeated on every get().
 * BaseActivity_MembersInjector sets the presenter on the activity.
 */
package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.model.AgriKnowledgeModel;
import com.welravia.crops.mvp.presenter.AgriKnowledgePresenter;
import com.welravia.crops.mvp.ui.activity.AgriKnowledgeActivity;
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

public final class DaggerAgriKnowledgeComponent implements AgriKnowledgeActivityComponent {
  private ApplicationProvider applicationProvider;

  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  private ImageLoaderProvider imageLoaderProvider;

  /**
   * Caches the AgriKnowledgeModel built from the repository manager, Gson and Application.
   */
  private Provider<AgriKnowledgeModel> modelProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Despite its name, this field supplies TemplateContract.Model, derived by the module from the
   * cached model.
   */
  private Provider<TemplateContract.Model> viewProvider;

  /**
   * Supplies TemplateContract.View2 from the module alone.
   */
  private Provider<TemplateContract.View2> contractProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  /**
   * Cached, so all activities injected by one component instance get the same presenter.
   */
  private Provider<AgriKnowledgePresenter> presenterProvider;

  private DaggerAgriKnowledgeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Must precede modelProvider: the model factory is handed these provider references when it is
    // created, and they would still be null otherwise.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider =
        DoubleCheck.provider(
            AgriKnowledgeModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Placed after modelProvider because it wraps it.
    this.viewProvider =
        DoubleCheck.provider(
            AgriKnowledgeModule_ProvideModelFactory.create(
                builder.repositoryModule, modelProvider));
    this.contractProvider =
        DoubleCheck.provider(
            AgriKnowledgeModule_ProvideViewFactory.create(builder.repositoryModule));
    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Built last because it gathers both contract providers and four app-level providers.
    this.presenterProvider =
        DoubleCheck.provider(
            AgriKnowledgePresenterFactory.create(
                viewProvider,
                contractProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(AgriKnowledgeActivity activity) {
    // Delegates to injectActivity, dropping its return value.
    injectActivity(activity);
  }

  private AgriKnowledgeActivity injectActivity(AgriKnowledgeActivity instance) {
    // The first get() creates the presenter through its factory, and later get() calls hand back
    // that same object.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private AgriKnowledgeModule repositoryModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both inputs are required; for example, setting only the module and calling build throws
     * IllegalStateException naming AppComponent.
     */
    public AgriKnowledgeActivityComponent build() {
      if (repositoryModule == null) {
        throw new IllegalStateException(AgriKnowledgeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAgriKnowledgeComponent(this);
    }

    public Builder agriKnowledgeModule(AgriKnowledgeModule repositoryModule) {
      // checkNotNull turns a null argument into an immediate NullPointerException.
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Also rejects null; the last value set is the one build uses.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Delegates to the AppComponent each time without caching; a null Application raises
   * NullPointerException with the message.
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
   * Fetches the app manager from the AppComponent on every call.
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
   * Fetches Gson on every call for the model factory.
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
   * Fetches the image loader anew each time for the presenter factory.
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
   * Supplies the repository manager to the model factory, uncached.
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
   * Supplies the error handler to the presenter factory, null-checked like the others.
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
