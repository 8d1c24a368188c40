/*
 * Builds the presenter for AskQuestionActivity from app-wide services in an AppComponent and
 * screen objects in an AskQuestionModule. The Builder must receive both before build() will
 * construct the component. initialize() then links, in order: the repository manager, Gson and
 * Application into a scoped AskQuestionModel; the module's Model and View2 providers; and finally
 * a scoped AskQuestionPresenter, which inject() hands to the activity.
 */
package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.model.AskQuestionModel;
import com.welravia.crops.mvp.presenter.AskQuestionPresenter;
import com.welravia.crops.mvp.ui.activity.answers.AskQuestionActivity;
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

/**
 * Component for AskQuestionActivity. It injects only the presenter, using BaseActivity_MembersInjector,
 * and its types come from ProvinceContract.
 */
public final class DaggerAskQuestionComponent implements AskQuestionActivityComponent {
  /**
   * Adapts AppComponent.repositoryManager() for the model factory.
   */
  private RepositoryManagerFactory repositoryManagerProvider;

  private GsonFactory gsonProvider;

  private ApplicationFactory applicationProvider;

  /**
   * Scoped with DoubleCheck, so one AskQuestionModel exists per component instance.
   */
  private Provider<AskQuestionModel> askQuestionModelProvider;

  /**
   * Holds the ProvinceContract.Model that the module builds from the scoped model.
   */
  private Provider<ProvinceContract.Model> askQuestionViewProvider;

  /**
   * Holds the ProvinceContract.View2 that the module supplies without other inputs.
   */
  private Provider<ProvinceContract.View2> askQuestionPresenterViewProvider;

  private RxErrorHandlerFactory rxErrorHandlerProvider;

  private ImageLoaderFactory imageLoaderProvider;

  private AppManagerFactory appManagerProvider;

  private Provider<AskQuestionPresenter> askQuestionPresenterProvider;

  private DaggerAskQuestionComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create(...) reads the field as it is at that moment, so the assignment order must keep
   * every provider set before its first use. Otherwise a factory would receive null.
   */
  private void initialize(final Builder builder) {

    // The app-level providers are not cached, so each get() calls the AppComponent again.
    this.repositoryManagerProvider =
        new RepositoryManagerFactory(builder.appComponent);
    this.gsonProvider = new GsonFactory(builder.appComponent);
    this.applicationProvider = new ApplicationFactory(builder.appComponent);
    this.askQuestionModelProvider =
        DoubleCheck.provider(
            AskQuestionModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));

    // The module is guaranteed non-null here by the checks in build().
    this.askQuestionViewProvider =
        DoubleCheck.provider(
            AskQuestionModelFactory.create(builder.module, askQuestionModelProvider));

    this.askQuestionPresenterViewProvider =
        DoubleCheck.provider(AskQuestionViewFactory.create(builder.module));

    this.rxErrorHandlerProvider = new RxErrorHandlerFactory(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderFactory(builder.appComponent);
    this.appManagerProvider = new AppManagerFactory(builder.appComponent);
    // The presenter receives six providers. Because DoubleCheck caches it, repeated injections
    // from this component share one presenter.
    this.askQuestionPresenterProvider =
        DoubleCheck.provider(
            AskQuestionPresenterFactory.create(
                askQuestionViewProvider,
                askQuestionPresenterViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(AskQuestionActivity activity) {
    // The helper's return value is ignored, because injection works by setting the activity's
    // field.
    injectAskQuestionActivity(activity);
  }

  private AskQuestionActivity injectAskQuestionActivity(
      AskQuestionActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, askQuestionPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private AskQuestionModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module before the AppComponent and throws IllegalStateException naming the first
     * one missing, for example AskQuestionModule's canonical name followed by " must be set".
     */
    public AskQuestionActivityComponent build() {
      if (module == null) {
        throw new IllegalStateException(AskQuestionModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAskQuestionComponent(this);
    }

    /**
     * The argument passes through Preconditions.checkNotNull before it is stored. The last call wins.
     */
    public Builder askQuestionModule(AskQuestionModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Fails with the given message if the component returns null, so the model never receives null.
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
   * Gson is fetched on every get(), with a null result handed to Preconditions.checkNotNull.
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
   * Application goes to both the model factory and the presenter factory.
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
   * Used only by the presenter factory.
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
   * Used only by the presenter factory.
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
   * Used only by the presenter factory.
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
