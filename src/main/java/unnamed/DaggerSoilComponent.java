/*
 * Assembles the soil screen's presenter. initialize builds SoilModel directly in a memoized lambda
 * and sets its dependency and application fields from AppComponent. It passes the model and the
 * view through SoilModule's factories and memoizes the presenter. inject reads that presenter
 * provider, so repeated injections on one component share one presenter.
 */
package unnamed;

import com.welravia.crops.mvp.model.SoilModel;
import com.welravia.crops.mvp.presenter.SoilPresenter;
import com.welravia.crops.mvp.ui.activity.SoilActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Component for SoilActivity: the model and view come through SoilModule, the presenter through
 * SoilPresenterFactory, and only mPresenter is injected.
 */
public final class DaggerSoilComponent implements SoilActivityInjector {
  private Provider<SoilPresenter> soilPresenterProvider;

  private DaggerSoilComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    final AppComponent app = builder.appComponent;
    // AppComponent is not read until the first get(); after that the cached model is returned
    // without calling repositoryManager, gson or application again.
    Provider<SoilModel> soilModelProvider = DoubleCheck.provider(() -> {
      SoilModel model = new SoilModel(app.repositoryManager());
      model.dependency = app.gson();
      model.application = app.application();
      return model;
    });
    // Both module-derived providers are memoized, and builder.soilModule is read once, when
    // initialize runs.
    Provider<SoilProvinceContract.Model> modelProvider =
        DoubleCheck.provider(SoilModelFactory.create(builder.soilModule, soilModelProvider));
    Provider<SoilProvinceContract.View2> viewProvider =
        DoubleCheck.provider(SoilViewFactory.create(builder.soilModule));
    this.soilPresenterProvider = DoubleCheck.provider(SoilPresenterFactory.create(
        modelProvider, viewProvider, app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
  }

  @Override
  public void inject(SoilActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, soilPresenterProvider.get());
  }

  public static final class Builder {
    private SoilModule soilModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Setters reject null already, so these checks only fire when a setter was never called; the
     * module is checked first.
     */
    public SoilActivityInjector build() {
      if (soilModule == null) {
        throw new IllegalStateException(SoilModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSoilComponent(this);
    }

    public Builder soilModule(SoilModule soilModule) {
      this.soilModule = Preconditions.checkNotNull(soilModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
