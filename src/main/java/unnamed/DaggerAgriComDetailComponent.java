/*
 * Builds, by hand, the chain the company-detail screen needs: an AgriComDetailModel made from
 * AppComponent services, the module's contract model and view, and a presenter combining both with
 * four app-wide objects. Every link is wrapped in DoubleCheck, so within one component each object
 * is made lazily on its first get() and then reused. Callers go builder(), setModule,
 * setAppComponent, build(), then inject.
 */
package unnamed;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.welravia.crops.mvp.model.AgriComDetailModel;
import com.welravia.crops.mvp.presenter.AgriComDetailPresenter;
import com.welravia.crops.mvp.ui.activity.AgriComDetailActivity;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Component for AgriComDetailActivity (company detail): builds the presenter from a AgriComDetailModule and the
 * app-wide AppComponent and injects it. Providers are assigned in dependency order.
 */
public final class DaggerAgriComDetailComponent {
  private Provider<AgriComDetailModel> modelProvider;

  private Provider<CompanyInfoContract.Model> contractModelProvider;

  private Provider<CompanyInfoContract.View> viewProvider;

  private Provider<AgriComDetailPresenter> presenterProvider;

  private DaggerAgriComDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // The method references defer each AppComponent call until the model is first needed, rather
    // than reading the services here.
    this.modelProvider =
        DoubleCheck.provider(
            AgriComDetailModel_Factory.create(
                appComponent::repositoryManager, appComponent::gson, appComponent::application));
    this.contractModelProvider =
        DoubleCheck.provider(AgriComDetailModule_ProvideModelFactory.create(builder.module, modelProvider));
    this.viewProvider = DoubleCheck.provider(AgriComDetailModule_ProvideViewFactory.create(builder.module));
    // Model and view go through the constructor, the four app-wide objects into fields afterwards;
    // since this provider is cached, injecting the activity twice on one component gives it the
    // same presenter.
    this.presenterProvider =
        DoubleCheck.provider(
            () -> {
              AgriComDetailPresenter presenter =
                  new AgriComDetailPresenter(contractModelProvider.get(), viewProvider.get());
              presenter.rxErrorHandler = appComponent.rxErrorHandler();
              presenter.application = appComponent.application();
              presenter.imageLoader = appComponent.imageLoader();
              presenter.appManager = appComponent.appManager();
              return presenter;
            });
  }

  public void inject(AgriComDetailActivity activity) {
    // The first inject triggers creation of the whole chain, starting with the model that the
    // presenter constructor asks for first.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AgriComDetailModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A missing input fails here with IllegalStateException naming its class, instead of failing
     * later at injection time.
     */
    public DaggerAgriComDetailComponent build() {
      if (module == null) {
        throw new IllegalStateException(AgriComDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAgriComDetailComponent(this);
    }

    public Builder setModule(AgriComDetailModule module) {
      // Null is refused at once with NullPointerException, so build() sees null only for a setter
      // that was never called.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
