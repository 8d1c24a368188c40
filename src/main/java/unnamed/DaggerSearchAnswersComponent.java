/*
 * Wires the answer-search screen. initialize wraps AppComponent accessors as null-rejecting lambda
 * Providers, builds the SearchAnswersModel and passes it through the module. It also builds a list
 * adapter from a module-supplied list of AnswersInfo. The memoized adapter provider handed to the
 * presenter factory is the same one the activity reads in inject. inject sets the presenter first
 * and the adapter second.
 */
package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.model.SearchAnswersModel;
import com.welravia.crops.mvp.model.entity.AnswersInfo;
import com.welravia.crops.mvp.presenter.SearchAnswersPresenter;
import com.welravia.crops.mvp.ui.activity.answers.SearchAnswersActivity;
import com.welravia.crops.mvp.ui.adapter.AnswersListAdapter;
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

/**
 * Component for SearchAnswersActivity: the presenter and the activity get the same results adapter,
 * so the presenter fills the list the activity shows.
 */
public final class DaggerSearchAnswersComponent implements SearchAnswersActivityInjector {
  private Provider<SearchAnswersPresenter> presenterProvider;

  private Provider<AnswersListAdapter> adapterProvider;

  private DaggerSearchAnswersComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(
        appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(
        appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(
        appComponent.application(), "Cannot return null from a non-@Nullable component method");
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(
        appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(
        appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(
        appComponent.appManager(), "Cannot return null from a non-@Nullable component method");

    // DoubleCheck keeps one SearchAnswersModel per component; the three AppComponent lambdas run
    // only when it is first built.
    Provider<SearchAnswersModel> searchAnswersModelProvider = DoubleCheck.provider(
        SearchAnswersModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    Provider<AnswerSearchContract.Model> modelProvider =
        DoubleCheck.provider(SearchAnswersModelFactory.create(builder.module, searchAnswersModelProvider));
    Provider<AnswerSearchContract.View2> viewProvider =
        DoubleCheck.provider(SearchAnswersViewFactory.create(builder.module));
    // The data list is memoized, so every get() returns the one list obtained from the module.
    Provider<List<AnswersInfo>> dataProvider = DoubleCheck.provider(AnswersDataFactory.create(builder.module));
    // Kept as a field, unlike the other local providers, because inject must read it again for the
    // activity.
    this.adapterProvider = DoubleCheck.provider(AnswersAdapterFactory.create(builder.module, dataProvider));
    // Assigned after adapterProvider, so the presenter factory receives the initialized adapter
    // provider rather than null.
    this.presenterProvider = DoubleCheck.provider(
        SearchAnswersPresenterFactory.create(
            modelProvider,
            viewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider,
            adapterProvider));
  }

  @Override
  public void inject(SearchAnswersActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    // This get() goes through the same DoubleCheck as any get() the presenter factory makes, so
    // only one adapter exists per component whichever call runs first.
    SearchAnswersActivityMembersInjector.injectAnswersAdapter(activity, adapterProvider.get());
  }

  public static final class Builder {
    private SearchAnswersModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Setters reject null already, so these checks only fire when a setter was never called; the
     * module is checked before AppComponent.
     */
    public SearchAnswersActivityInjector build() {
      if (module == null) {
        throw new IllegalStateException(SearchAnswersModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchAnswersComponent(this);
    }

    public Builder searchAnswersModule(SearchAnswersModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
