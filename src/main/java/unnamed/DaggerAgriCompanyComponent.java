/*
 * Builds, by hand, the dependency chain of the agri-input companies screen: an AgriCompanyModel
 * from AppComponent services, the contract model and view from AgriCompanyModule, and an
 * AgriCompanyPresenter holding both plus four app-wide objects. Each link sits behind DoubleCheck,
 * so one component creates each object once, on its first get(), and shares it afterwards. The
 * required call order is builder(), setModule, setAppComponent, build(), inject.
 */
package unnamed;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.welravia.crops.mvp.model.AgriCompanyModel;
import com.welravia.crops.mvp.presenter.AgriCompanyPresenter;
import com.welravia.crops.mvp.ui.activity.AgriCompanyActivity;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Component for AgriCompanyActivity (agri-input companies): builds the presenter from a AgriCompanyModule and the
 * app-wide AppComponent and injects it. Providers are assigned in dependency order.
 */
public final class DaggerAgriCompanyComponent {
  private Provider<AgriCompanyModel> modelProvider;

  private Provider<CompanyClassContract.Model> contractModelProvider;

  private Provider<CompanyClassContract.View> viewProvider;

  private Provider<AgriCompanyPresenter> presenterProvider;

  private DaggerAgriCompanyComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // The AppComponent is captured as method references, so its repository manager, Gson and
    // Application are fetched only when the model is first built.
    this.modelProvider =
        DoubleCheck.provider(
            AgriCompanyModel_Factory.create(
                appComponent::repositoryManager, appComponent::gson, appComponent::application));
    // The module wraps the cached model; this provider is cached too, so the module method runs
    // once per component.
    this.contractModelProvider =
        DoubleCheck.provider(AgriCompanyModule_ProvideModelFactory.create(builder.module, modelProvider));
    this.viewProvider = DoubleCheck.provider(AgriCompanyModule_ProvideViewFactory.create(builder.module));
    // The constructor takes model and view; the app-wide objects are set as fields after
    // construction, so the constructor cannot use them.
    this.presenterProvider =
        DoubleCheck.provider(
            () -> {
              AgriCompanyPresenter presenter =
                  new AgriCompanyPresenter(contractModelProvider.get(), viewProvider.get());
              presenter.rxErrorHandler = appComponent.rxErrorHandler();
              presenter.application = appComponent.application();
              presenter.imageLoader = appComponent.imageLoader();
              presenter.appManager = appComponent.appManager();
              return presenter;
            });
  }

  public void inject(AgriCompanyActivity activity) {
    // Only the presenter is injected into the activity; the first call builds the whole chain.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AgriCompanyModule module;

    private AppComponent appComponent;

    private Builder() {}

    public DaggerAgriCompanyComponent build() {
      // Each required input is checked separately so the error message names the one left unset.
      if (module == null) {
        throw new IllegalStateException(AgriCompanyModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAgriCompanyComponent(this);
    }

    public Builder setModule(AgriCompanyModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
