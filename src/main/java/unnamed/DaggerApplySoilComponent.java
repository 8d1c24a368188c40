/*
 * Injects a presenter into an ApplySoilActivity. App-wide services come from an AppComponent and
 * the screen's MessageContract objects come from an ApplySoilModule. build() requires both inputs,
 * and the constructor's initialize() then builds a single chain. That chain runs from the
 * repository manager, Gson and Application into a scoped ApplySoilModel, through the module's
 * Model and View2 providers, and ends at a scoped ApplySoilPresenter. inject() sets only the
 * presenter field, through the base activity injector.
 */
package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.model.ApplySoilModel;
import com.welravia.crops.mvp.presenter.ApplySoilPresenter;
import com.welravia.crops.mvp.ui.activity.ApplySoilActivity;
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

public final class DaggerApplySoilComponent implements ApplySoilActivityComponent {
  /**
   * Adapts AppComponent.repositoryManager() as the first input of the model factory.
   */
  private RepositoryManagerFactory repositoryManagerProvider;

  private GsonFactory gsonProvider;

  private ApplicationFactory applicationProvider;

  /**
   * Scoped with DoubleCheck, so one ApplySoilModel is built per component instance.
   */
  private Provider<ApplySoilModel> applySoilModelProvider;

  /**
   * Holds the MessageContract.Model that the module derives from the scoped ApplySoilModel.
   */
  private Provider<MessageContract.Model> applySoilViewProvider;

  /**
   * Holds the MessageContract.View2 that the module supplies without other inputs.
   */
  private Provider<MessageContract.View2> applySoilPresenterViewProvider;

  private RxErrorHandlerFactory rxErrorHandlerProvider;

  private ImageLoaderFactory imageLoaderProvider;

  private AppManagerFactory appManagerProvider;

  private Provider<ApplySoilPresenter> applySoilPresenterProvider;

  private DaggerApplySoilComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are handed to factories by value as each line runs, so a provider must be assigned
   * before any line that passes it on. Reordering these lines could give a factory null.
   */
  private void initialize(final Builder builder) {

    // The app-level providers are not cached and call the AppComponent on each get().
    this.repositoryManagerProvider =
        new RepositoryManagerFactory(builder.appComponent);
    this.gsonProvider = new GsonFactory(builder.appComponent);
    this.applicationProvider = new ApplicationFactory(builder.appComponent);
    this.applySoilModelProvider =
        DoubleCheck.provider(
            ApplySoilModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));

    // builder.module is known to be non-null here because build() checks it before construction.
    this.applySoilViewProvider =
        DoubleCheck.provider(
            ApplySoilModelFactory.create(builder.module, applySoilModelProvider));

    this.applySoilPresenterViewProvider =
        DoubleCheck.provider(
            ApplySoilViewFactory.create(builder.module));

    this.rxErrorHandlerProvider = new RxErrorHandlerFactory(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderFactory(builder.appComponent);
    this.appManagerProvider = new AppManagerFactory(builder.appComponent);
    // The presenter combines the two contract providers with four app services. Because
    // DoubleCheck caches it, each inject on this component reuses one presenter.
    this.applySoilPresenterProvider =
        DoubleCheck.provider(
            ApplySoilPresenterFactory.create(
                applySoilViewProvider,
                applySoilPresenterViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(ApplySoilActivity activity) {
    // The returned instance is discarded, because the work is done by setting the activity's
    // field.
    injectApplySoilActivity(activity);
  }

  private ApplySoilActivity injectApplySoilActivity(
      ApplySoilActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, applySoilPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ApplySoilModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first, then the AppComponent. The IllegalStateException names whichever is
     * missing, using its canonical class name followed by " must be set".
     */
    public ApplySoilActivityComponent build() {
      if (module == null) {
        throw new IllegalStateException(ApplySoilModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplySoilComponent(this);
    }

    /**
     * The value passes through Preconditions.checkNotNull before it is stored, and repeated calls replace it.
     */
    public Builder applySoilModule(ApplySoilModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Fails with the given message when the component returns null, instead of passing null on to
   * the model.
   */
  static class RepositoryManagerFactory implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerFactory(AppComponent appComponent) {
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
   * Gson is read on every get(), and a null result is given to Preconditions.checkNotNull.
   */
  static class GsonFactory implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Application is used by both the model factory and the presenter factory.
   */
  static class ApplicationFactory implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed only by the presenter factory.
   */
  static class RxErrorHandlerFactory implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerFactory(AppComponent appComponent) {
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
   * Consumed only by the presenter factory.
   */
  static class ImageLoaderFactory implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed only by the presenter factory.
   */
  static class AppManagerFactory implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
