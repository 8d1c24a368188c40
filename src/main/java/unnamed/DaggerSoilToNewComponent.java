/*
 * Wires SoilToNewActivity without a module: the Builder takes the view directly, and initialize
 * builds both the model and the presenter by hand inside DoubleCheck-memoized lambdas. The model
 * gets the Application and a CropsApiService obtained from the repository manager. The presenter
 * gets the model and the view through its constructor, and four AppComponent objects are assigned
 * to its fields afterwards. inject hands the memoized presenter to mPresenter.
 */
package unnamed;

import com.welravia.crops.mvp.model.SoilToNewModel;
import com.welravia.crops.mvp.presenter.SoilToNewPresenter;
import com.welravia.crops.mvp.ui.activity.SoilToNewActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Component for SoilToNewActivity: the view is bound as an instance (no module); the model and the
 * presenter are built from their @Inject constructors and fields.
 */
public final class DaggerSoilToNewComponent implements SoilToNewComponent {
  private Provider<SoilToNewPresenter> soilToNewPresenterProvider;

  private DaggerSoilToNewComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent app = builder.appComponent;
    final Provider<SoilToNewModel> soilToNewModelProvider = DoubleCheck.provider(() -> {
      SoilToNewModel model = new SoilToNewModel(app.repositoryManager());
      model.application = app.application();
      // repositoryManager() is called a second time here, and the service comes from
      // obtainRetrofitService with CropsApiService.class.
      model.service = app.repositoryManager().obtainRetrofitService(CropsApiService.class);
      return model;
    });
    this.soilToNewPresenterProvider = DoubleCheck.provider(() -> {
      // The model get() returns the memoized model. The lambda captures builder itself, so
      // builder.view is read when the presenter is first built, not when initialize runs.
      SoilToNewPresenter presenter = new SoilToNewPresenter(soilToNewModelProvider.get(), builder.view);
      presenter.errorHandler = app.rxErrorHandler();
      presenter.appManager = app.appManager();
      presenter.imageLoader = app.imageLoader();
      presenter.application = app.application();
      return presenter;
    });
  }

  @Override
  public void inject(SoilToNewActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, soilToNewPresenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private SoilToNewContract.View view;

    private Builder() {}

    /**
     * Unlike the other builders here, this one checks AppComponent before the view.
     */
    public SoilToNewComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(SoilToNewContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerSoilToNewComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder view(SoilToNewContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }
}
