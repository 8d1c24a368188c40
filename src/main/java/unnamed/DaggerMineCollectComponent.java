/*
 * Takes the view straight from the builder, with no module in between, and passes it with a
 * model-building lambda and four AppComponent services to MineCollectPresenterFactory. The
 * component keeps only that factory; each inject asks it for a presenter, and each run of the
 * model lambda makes a new MineCollectModel.
 */
package unnamed;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.welravia.crops.mvp.model.MineCollectModel;
import com.welravia.crops.mvp.ui.activity.MineCollectActivity;

import dagger.internal.Preconditions;

/**
 * Builds MineCollectPresenter (model on the repository manager, the activity as view, the app-wide
 * objects from AppComponent) and injects it into MineCollectActivity.
 */
public final class DaggerMineCollectComponent implements MineCollectComponent {
  private final MineCollectPresenterFactory presenterFactory;

  private DaggerMineCollectComponent(Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    final FooterContract.View2 view = builder.view;
    // The view lambda returns the one view captured at build time, so every presenter made here
    // gets that same object.
    this.presenterFactory = MineCollectPresenterFactory.create(() -> {
      MineCollectModel model = new MineCollectModel(appComponent.repositoryManager());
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
  public void inject(MineCollectActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterFactory.createPresenter());
  }

  public static final class Builder {
    private FooterContract.View2 view;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Null is refused here with NullPointerException; build() still checks for a view that was
     * never set.
     */
    public Builder view(FooterContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MineCollectComponent build() {
      // One check covers both inputs, so the message cannot tell which was missing.
      if (view == null || appComponent == null) {
        throw new IllegalStateException("view and appComponent must be set");
      }
      return new DaggerMineCollectComponent(this);
    }
  }
}
