/*
 * Wires an AnswersListFragment with a presenter and a HomeQuestionAdapterNew. App services come
 * from an AppComponent and list-screen objects come from an AnswersListModule. Once build() has
 * confirmed that both inputs are set, initialize() chains the providers: from the app services
 * into the model and contract objects, and from the module's AnswersInfo list into the adapter.
 * Both chains meet in the presenter, which takes the adapter provider as its seventh input.
 * inject() then places the presenter and the adapter on the fragment through their respective
 * injectors.
 */
package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.model.AnswersListModel;
import com.welravia.crops.mvp.model.entity.AnswersInfo;
import com.welravia.crops.mvp.presenter.AnswersListPresenter;
import com.welravia.crops.mvp.ui.adapter.HomeQuestionAdapterNew;
import com.welravia.crops.mvp.ui.fragment.answers.AnswersListFragment;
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

public final class DaggerAnswersListComponent implements AnswersListFragmentComponent {
  /**
   * Adapts AppComponent.repositoryManager() and feeds only the model factory.
   */
  private RepositoryManagerFactory repositoryManagerProvider;

  private GsonFactory gsonProvider;

  private ApplicationFactory applicationProvider;

  /**
   * Scoped with DoubleCheck, so one AnswersListModel is built per component instance.
   */
  private Provider<AnswersListModel> answersListModelProvider;

  /**
   * Holds the AnswerListContract.Model that the module produces from the scoped model.
   */
  private Provider<AnswerListContract.Model> answersListViewProvider;

  /**
   * Holds the AnswerListContract.View2 that the module supplies with no other inputs.
   */
  private Provider<AnswerListContract.View2> answersListPresenterViewProvider;

  private RxErrorHandlerFactory rxErrorHandlerProvider;

  private ImageLoaderFactory imageLoaderProvider;

  private AppManagerFactory appManagerProvider;

  /**
   * Supplies the AnswersInfo list that the module passes to the adapter factory.
   */
  private Provider<List<AnswersInfo>> answersInfoListProvider;

  /**
   * The presenter and the fragment's adapter field both read from this single provider.
   */
  private Provider<HomeQuestionAdapterNew> questionAdapterProvider;

  private Provider<AnswersListPresenter> answersListPresenterProvider;

  private DaggerAnswersListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignments matters because each create(...) receives the field as it is at that
   * moment. In particular, the adapter provider must exist before the presenter factory receives
   * it, or the presenter factory would get null.
   */
  private void initialize(final Builder builder) {

    // The app-level providers are not cached, so every get() calls the AppComponent again.
    this.repositoryManagerProvider =
        new RepositoryManagerFactory(builder.appComponent);
    this.gsonProvider = new GsonFactory(builder.appComponent);
    this.applicationProvider = new ApplicationFactory(builder.appComponent);
    this.answersListModelProvider =
        DoubleCheck.provider(
            AnswersListModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));

    // builder.module cannot be null here because build() has already checked it.
    this.answersListViewProvider =
        DoubleCheck.provider(
            AnswersModelFactory.create(builder.module, answersListModelProvider));

    this.answersListPresenterViewProvider =
        DoubleCheck.provider(AnswersViewFactory.create(builder.module));

    this.rxErrorHandlerProvider = new RxErrorHandlerFactory(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderFactory(builder.appComponent);
    this.appManagerProvider = new AppManagerFactory(builder.appComponent);
    // The list is scoped, so the adapter factory always receives the same list provider from this
    // component.
    this.answersInfoListProvider =
        DoubleCheck.provider(AnswersInfoListFactory.create(builder.module));

    this.questionAdapterProvider =
        DoubleCheck.provider(
            AnswersListModule_ProvideAdapterFactory.create(
                builder.module, answersInfoListProvider));

    // The presenter takes seven providers, and the last one is the adapter. Because DoubleCheck
    // caches the presenter, later injections from this component reuse it.
    this.answersListPresenterProvider =
        DoubleCheck.provider(
            AnswersListPresenterFactory.create(
                answersListViewProvider,
                answersListPresenterViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider,
                questionAdapterProvider));
  }

  @Override
  public void inject(AnswersListFragment answersListFragment) {
    // The helper's return value is unused, because injection works by setting fields on the
    // fragment that is passed in.
    injectAnswersListFragment(answersListFragment);
  }

  /**
   * The same adapter provider feeds both the presenter and the fragment's adapter field. Whether
   * both receive one instance depends on what DoubleCheck.provider returns.
   */
  private AnswersListFragment injectAnswersListFragment(
      AnswersListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, answersListPresenterProvider.get());
    AnswersListFragmentMembersInjector.injectAdapter(instance, questionAdapterProvider.get());
    return instance;
  }

  public static final class Builder {
    private AnswersListModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module before the AppComponent. A missing input raises IllegalStateException, and
     * the message is the missing class's canonical name followed by " must be set".
     */
    public AnswersListFragmentComponent build() {
      if (module == null) {
        throw new IllegalStateException(AnswersListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAnswersListComponent(this);
    }

    /**
     * The argument passes through Preconditions.checkNotNull before it is stored. Later calls overwrite it.
     */
    public Builder module(AnswersListModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Fails with the given message if the component returns null, so the model never receives a null
   * repository manager.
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
   * Gson is used only by the model factory.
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
