/*
 * Builds the dependency graph for QuestionAndAnswerFragment and injects its presenter. build()
 * needs a QuestionAndAnswerModule and an AppComponent. initialize wires AppComponent-backed
 * providers, a cached QuestionAndAnswerModel, the module's SpecialityContract.Model and
 * SpecialityContract.View2 bindings, and a cached QuestionAndAnswerPresenter fed by six providers.
 * Since that presenter provider caches, fragments injected through one component share one
 * presenter.
 */
package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.model.QuestionAndAnswerModel;
import com.welravia.crops.mvp.presenter.QuestionAndAnswerPresenter;
import com.welravia.crops.mvp.ui.fragment.QuestionAndAnswerFragment;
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

public final class DaggerQuestionAndAnswerComponent implements QuestionAndAnswerFragmentInjector {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * DoubleCheck-cached: QuestionAndAnswerModel_Factory runs at most once per component.
   */
  private Provider<QuestionAndAnswerModel> modelProvider;

  private Provider<SpecialityContract.Model> serviceProvider;

  private Provider<SpecialityContract.View2> cacheProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Cached, so every injection through this component receives the first presenter created.
   */
  private Provider<QuestionAndAnswerPresenter> presenterProvider;

  /**
   * Called only from Builder.build(), once both inputs are known to be non-null.
   */
  private DaggerQuestionAndAnswerComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A factory keeps the provider it is handed, which is whatever the field holds at that moment.
   * Assigning serviceProvider after presenterProvider, for example, would leave the presenter
   * factory with a null.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider =
        DoubleCheck.provider(
            QuestionAndAnswerModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Uses the cached modelProvider, so this binding works with a single QuestionAndAnswerModel.
    this.serviceProvider =
        DoubleCheck.provider(QuestionAndAnswerModelFactory.create(builder.module, modelProvider));
    // Built from the module with no AppComponent input.
    this.cacheProvider = DoubleCheck.provider(QuestionAndAnswerViewFactory.create(builder.module));
    // Not cached; each get() on these three asks the AppComponent again.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // applicationProvider is the same object already passed to the model factory.
    this.presenterProvider =
        DoubleCheck.provider(
            QuestionAndAnswerPresenterFactory.create(
                serviceProvider,
                cacheProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(QuestionAndAnswerFragment fragment) {
    // The fragment is filled in place, so the returned reference is discarded.
    injectFragment(fragment);
  }

  /**
   * The presenter field is set through BaseFragment_MembersInjector, with one get()
   * per injection. The same fragment is returned.
   */
  private QuestionAndAnswerFragment injectFragment(QuestionAndAnswerFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(
        instance, presenterProvider.get());
    return instance;
  }

  /**
   * Collects both required inputs; a second call to a setter replaces the first value.
   */
  public static final class Builder {
    private QuestionAndAnswerModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so with neither input set the exception names
     * QuestionAndAnswerModule. Each call makes an independent component with its own cached model
     * and presenter.
     */
    public QuestionAndAnswerFragmentInjector build() {
      if (module == null) {
        throw new IllegalStateException(
            QuestionAndAnswerModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerQuestionAndAnswerComponent(this);
    }

    public Builder setModule(QuestionAndAnswerModule module) {
      // A null argument throws a NullPointerException right away, so build() only reports inputs
      // that were never set.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      // Same null rejection for the AppComponent; a later call overwrites an earlier one.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * repositoryManager() is read from the component on each get() and passed to Preconditions.checkNotNull with the
   * non-null message.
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
   * Calls appComponent.gson() on every get(); a null is rejected with the shared message.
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
   * Shared by the model and presenter factories; each get() queries appComponent.application()
   * afresh.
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
   * Same per-get() lookup for appComponent.appManager(), with a null rejected.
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
