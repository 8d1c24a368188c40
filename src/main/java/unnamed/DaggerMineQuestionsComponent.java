/*
 * Puts together MineQuestionsPresenterFactory from a lambda that makes MineQuestionsModel, the
 * AnswerSubmitContract.View2 handed to the builder, and four AppComponent services; the component
 * stores only that factory. Nothing is cached here: each inject requests a presenter from the
 * factory, and the model lambda builds a fresh model on each run, with the repository manager in
 * the constructor and Gson and Application set as fields afterwards.
 */
package unnamed;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.welravia.crops.mvp.model.MineQuestionsModel;
import com.welravia.crops.mvp.ui.activity.MineQuestionsActivity;

import dagger.internal.Preconditions;

/**
 * Builds MineQuestionsPresenter (model on the repository manager, the activity as view, the app-wide
 * objects from AppComponent) and injects it into MineQuestionsActivity.
 */
public final class DaggerMineQuestionsComponent implements MineQuestionsComponent {
  private final MineQuestionsPresenterFactory presenterFactory;

  private DaggerMineQuestionsComponent(Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    final AnswerSubmitContract.View2 view = builder.view;
    // The view lambda always returns the single view captured at build time, so each presenter
    // made by this component shares it.
    this.presenterFactory = MineQuestionsPresenterFactory.create(() -> {
      MineQuestionsModel model = new MineQuestionsModel(appComponent.repositoryManager());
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
  public void inject(MineQuestionsActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterFactory.createPresenter());
  }

  public static final class Builder {
    private AnswerSubmitContract.View2 view;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder view(AnswerSubmitContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MineQuestionsComponent build() {
      // Both inputs are tested in one condition; either one missing gives the same message.
      if (view == null || appComponent == null) {
        throw new IllegalStateException("view and appComponent must be set");
      }
      return new DaggerMineQuestionsComponent(this);
    }
  }
}
