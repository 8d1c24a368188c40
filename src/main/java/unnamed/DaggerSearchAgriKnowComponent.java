/*
 * Wires the knowledge-search presenter for SearchAgriKnowActivity. initialize turns each
 * AppComponent accessor into a lambda Provider that rejects null and builds the
 * SearchAgriKnowModel from three of them. It adapts model and view through the module's factories
 * and memoizes model, contract model, view and presenter with DoubleCheck. Only presenterProvider
 * is kept as a field. inject reads it, so the first injection builds the graph and later ones on
 * the same component reuse the same presenter.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.welravia.crops.mvp.model.SearchAgriKnowModel;
import com.welravia.crops.mvp.presenter.SearchAgriKnowPresenter;
import com.welravia.crops.mvp.ui.activity.SearchAgriKnowActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the presenter graph for SearchAgriKnowActivity from a SearchAgriKnowModule and the
 * app-wide AppComponent. Injection goes through BaseActivity_MembersInjector.
 */
public final class DaggerSearchAgriKnowComponent implements SearchAgriKnowActivityInjector {
  private Provider<SearchAgriKnowPresenter> presenterProvider;

  private DaggerSearchAgriKnowComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The lambdas capture this local rather than reading builder.appComponent, so setting another
    // AppComponent on the Builder after build() does not affect this component.
    final AppComponent appComponent = builder.appComponent;
    // Each lambda calls its accessor on every get() and caches nothing; a null return throws
    // NullPointerException with the given message.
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
    // Memoized, so there is one SearchAgriKnowModel per component, built from the repository
    // manager, Gson and Application providers on the first get().
    Provider<SearchAgriKnowModel> modelProvider = DoubleCheck.provider(
        SearchAgriKnowModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module turns the concrete model provider into the KnowledgeHotWordContract.Model the
    // presenter factory takes; builder.searchAgriKnowModule is read here, when initialize runs.
    Provider<KnowledgeHotWordContract.Model> contractModelProvider = DoubleCheck.provider(
        SearchAgriKnowModelFactory.create(builder.searchAgriKnowModule, modelProvider));
    Provider<KnowledgeHotWordContract.View2> viewProvider = DoubleCheck.provider(
        SearchAgriKnowViewFactory.create(builder.searchAgriKnowModule));
    // Memoized, so every inject call on this component receives the same presenter instance.
    this.presenterProvider = DoubleCheck.provider(
        SearchAgriKnowPresenterFactory.create(contractModelProvider, viewProvider, rxErrorHandlerProvider,
            applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(SearchAgriKnowActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private SearchAgriKnowModule searchAgriKnowModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Checked in declaration order: a missing module is reported before a missing AppComponent.
     */
    public SearchAgriKnowActivityInjector build() {
      if (searchAgriKnowModule == null) {
        throw new IllegalStateException(SearchAgriKnowModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchAgriKnowComponent(this);
    }

    public Builder searchAgriKnowModule(SearchAgriKnowModule searchAgriKnowModule) {
      this.searchAgriKnowModule = Preconditions.checkNotNull(searchAgriKnowModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
