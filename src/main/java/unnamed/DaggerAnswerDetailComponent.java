/*
 * Wires an AnswerDetailActivity with a presenter and an AnswerDetailAdapter. App-wide services
 * come from an AppComponent and screen-level objects come from an AnswerDetailModule. The Builder
 * collects both inputs, and build() refuses to continue if either is missing. The constructor then
 * runs initialize(), which builds two chains. One runs from the app services through the model and
 * contract objects to the presenter, and the other runs from the module's answer-post list to the
 * adapter. inject() takes one value from each chain's final provider and stores it on the
 * activity.
 */
package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.model.AnswerDetailModel;
import com.welravia.crops.mvp.model.entity.AnswersInfo;
import com.welravia.crops.mvp.presenter.AnswerDetailPresenter;
import com.welravia.crops.mvp.ui.activity.answers.AnswerDetailActivity;
import com.welravia.crops.mvp.ui.adapter.AnswerDetailAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.google.gson.Gson;

public final class DaggerAnswerDetailComponent implements AnswerDetailActivityComponent {
  /**
   * Adapts AppComponent.repositoryManager() and is one of the three inputs to the model factory.
   */
  private RepositoryManagerFactory repositoryManagerProvider;

  private GsonFactory gsonProvider;

  private ApplicationFactory applicationProvider;

  /**
   * Scoped by DoubleCheck, so one AnswerDetailModel is built per component instance and shared by
   * everything downstream.
   */
  private Provider<AnswerDetailModel> answerDetailModelProvider;

  /**
   * Holds the AnswerDetailContract.Model that the module derives from the scoped
   * AnswerDetailModel.
   */
  private Provider<AnswerDetailContract.Model> answerDetailViewProvider;

  /**
   * Holds the AnswerDetailContract.View2 that the module supplies from its own state, with no
   * other providers as input.
   */
  private Provider<AnswerDetailContract.View2> answerDetailPresenterViewProvider;

  private RxErrorHandlerFactory rxErrorHandlerProvider;

  private ImageLoaderFactory imageLoaderProvider;

  private AppManagerFactory appManagerProvider;

  private Provider<AnswerDetailPresenter> answerDetailPresenterProvider;

  /**
   * Supplies the answer-post list that the module hands to the adapter factory.
   */
  private Provider<List<AnswersInfo.AnswerPostInfoListEntity>> answerPostInfoListProvider;

  private Provider<AnswerDetailAdapter> answerDetailAdapterProvider;

  private DaggerAnswerDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create(...) call reads the current field values, so every provider must be assigned
   * before the line that passes it on. Moving a line earlier would hand a null provider to a
   * factory.
   */
  private void initialize(final Builder builder) {

    // The app-level providers are not wrapped in DoubleCheck, so each get() asks the AppComponent
    // again.
    this.repositoryManagerProvider =
        new RepositoryManagerFactory(builder.appComponent);
    this.gsonProvider = new GsonFactory(builder.appComponent);
    this.applicationProvider = new ApplicationFactory(builder.appComponent);
    this.answerDetailModelProvider =
        DoubleCheck.provider(
            AnswerDetailModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));

    // builder.module is non-null here because build() rejects a missing module before the
    // constructor runs.
    this.answerDetailViewProvider =
        DoubleCheck.provider(
            AnswerDetailModule_ProvideModelFactory.create(
                builder.module, answerDetailModelProvider));

    this.answerDetailPresenterViewProvider =
        DoubleCheck.provider(
            AnswerDetailModule_ProvideViewFactory.create(builder.module));

    this.rxErrorHandlerProvider = new RxErrorHandlerFactory(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderFactory(builder.appComponent);
    this.appManagerProvider = new AppManagerFactory(builder.appComponent);
    // The presenter combines the model and view providers with four app services. Because
    // DoubleCheck caches it, repeated inject calls on one component receive the same presenter.
    this.answerDetailPresenterProvider =
        DoubleCheck.provider(
            AnswerDetailPresenterFactory.create(
                answerDetailViewProvider,
                answerDetailPresenterViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // This list-and-adapter chain shares no provider with the presenter chain above. Its only
    // input is the module.
    this.answerPostInfoListProvider =
        DoubleCheck.provider(AnswerDetailModule_ProvideListFactory.create(builder.module));
    this.answerDetailAdapterProvider =
        DoubleCheck.provider(
            AnswerDetailModule_ProvideAdapterFactory.create(
                builder.module, answerPostInfoListProvider));
  }

  /**
   * The helper's return value is discarded, because injection works by setting fields on the
   * activity that is passed in.
   */
  @Override
  public void inject(AnswerDetailActivity answerDetailActivity) {
    injectAnswerDetailActivity(answerDetailActivity);
  }

  private AnswerDetailActivity injectAnswerDetailActivity(
      AnswerDetailActivity instance) {
    // The presenter is set through the base-class injector, and the adapter is set through the
    // screen's own injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, answerDetailPresenterProvider.get());
    AnswerDetailActivityMembersInjector.injectAdapter(instance, answerDetailAdapterProvider.get());
    return instance;
  }

  public static final class Builder {
    private AnswerDetailModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first, then the AppComponent. Whichever is missing first is named in the
     * IllegalStateException as its canonical class name followed by " must be set".
     */
    public AnswerDetailActivityComponent build() {
      if (module == null) {
        throw new IllegalStateException(AnswerDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAnswerDetailComponent(this);
    }

    /**
     * Both setters pass their argument through Preconditions.checkNotNull before storing it. Calling a setter again
     * replaces the earlier value.
     */
    public Builder answerDetailModule(AnswerDetailModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Turns a null result from the component into an immediate failure carrying this message,
   * instead of passing null into the model.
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
