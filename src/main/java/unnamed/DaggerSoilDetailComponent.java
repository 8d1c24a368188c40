/*
 * Builds the soil-detail presenter the same way the soil screen's is built. A memoized lambda
 * creates SoilDetailModel on the repository manager and sets its dependency and application
 * fields. SoilDetailModule's factories adapt the model and supply the view, and
 * SoilDetailPresenterFactory combines them with four AppComponent accessors. inject hands the
 * memoized presenter to mPresenter, so one component yields one presenter however often it
 * injects.
 */
package unnamed;

import com.welravia.crops.mvp.model.SoilDetailModel;
import com.welravia.crops.mvp.presenter.SoilDetailPresenter;
import com.welravia.crops.mvp.ui.activity.SoilDetailActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Component for SoilDetailActivity: the model and view come through SoilDetailModule, the presenter through
 * SoilDetailPresenterFactory, and only mPresenter is injected.
 */
public final class DaggerSoilDetailComponent implements SoilDetailActivityInjector {
  private Provider<SoilDetailPresenter> soilDetailPresenterProvider;

  private DaggerSoilDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    final AppComponent app = builder.appComponent;
    // The lambda runs only on the first get(); the model it returns is then cached by DoubleCheck
    // for this component.
    Provider<SoilDetailModel> soilDetailModelProvider = DoubleCheck.provider(() -> {
      SoilDetailModel model = new SoilDetailModel(app.repositoryManager());
      model.dependency = app.gson();
      model.application = app.application();
      return model;
    });
    // Both module-derived providers are memoized, and builder.soilDetailModule is read once, when
    // initialize runs.
    Provider<SoilDetailContract.Model> modelProvider =
        DoubleCheck.provider(SoilDetailModelFactory.create(builder.soilDetailModule, soilDetailModelProvider));
    Provider<SoilDetailContract.View2> viewProvider =
        DoubleCheck.provider(SoilDetailViewFactory.create(builder.soilDetailModule));
    this.soilDetailPresenterProvider = DoubleCheck.provider(SoilDetailPresenterFactory.create(
        modelProvider, viewProvider, app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
  }

  @Override
  public void inject(SoilDetailActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, soilDetailPresenterProvider.get());
  }

  public static final class Builder {
    private SoilDetailModule soilDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Setters reject null already, so these checks only fire when a setter was never called; a
     * missing module is reported before a missing AppComponent.
     */
    public SoilDetailActivityInjector build() {
      if (soilDetailModule == null) {
        throw new IllegalStateException(SoilDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSoilDetailComponent(this);
    }

    public Builder soilDetailModule(SoilDetailModule soilDetailModule) {
      this.soilDetailModule = Preconditions.checkNotNull(soilDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
