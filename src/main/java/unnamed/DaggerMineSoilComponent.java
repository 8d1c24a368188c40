/*
 * Wires a per-activity object graph: the constructor takes the view and AppComponent collected by
 * the Builder and hands MineSoilPresenterFactory one supplier per dependency, and inject later
 * asks that factory for a presenter and stores it in the activity's mPresenter field. Each call of
 * the model supplier builds a fresh MineSoilModel and fills its dataService and application fields
 * from AppComponent. The view supplier returns the captured view, and the remaining suppliers
 * defer to AppComponent. Both builder values must be set before build(), or it throws.
 */
package unnamed;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.welravia.crops.mvp.model.MineSoilModel;
import com.welravia.crops.mvp.ui.activity.MineSoilActivity;

import dagger.internal.Preconditions;

/**
 * Builds MineSoilPresenter (model on the repository manager, the activity as view, the app-wide
 * objects from AppComponent) and injects it into MineSoilActivity.
 */
public final class DaggerMineSoilComponent implements MineSoilComponent {
  private final MineSoilPresenterFactory presenterFactory;

  private DaggerMineSoilComponent(Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    final SoilContract.View2 view = builder.view;
    // The constructor itself calls no AppComponent method; the lambdas and method references read
    // it only when invoked.
    this.presenterFactory = MineSoilPresenterFactory.create(() -> {
      MineSoilModel model = new MineSoilModel(appComponent.repositoryManager());
      model.dataService = appComponent.gson();
      model.application = appComponent.application();
      return model;
    }, () -> view, appComponent::rxErrorHandler, appComponent::application,
        appComponent::imageLoader, appComponent::appManager);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(MineSoilActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterFactory.createPresenter());
  }

  public static final class Builder {
    private SoilContract.View2 view;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder view(SoilContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MineSoilComponent build() {
      // The setters already reject null through checkNotNull, so this check only catches a setter
      // that was never called.
      if (view == null || appComponent == null) {
        throw new IllegalStateException("view and appComponent must be set");
      }
      return new DaggerMineSoilComponent(this);
    }
  }
}
