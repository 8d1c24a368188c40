/*
 * Assembles the nickname-editing presenter: the constructor reads the module and AppComponent from
 * the Builder and passes ModifyNickNamePresenterFactory one supplier per presenter dependency, and
 * inject asks that factory for a presenter and stores it in mPresenter. The model supplier builds
 * a ModifyNickNameModel on the repository manager and sets its Gson and Application fields. It
 * then hands the model to module.provideModel, and the presenter receives whatever that returns.
 */
package unnamed;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.welravia.crops.mvp.model.ModifyNickNameModel;
import com.welravia.crops.mvp.ui.activity.ModifyNickNameActivity;

import dagger.internal.Preconditions;

/**
 * Builds ModifyNickNamePresenter from ModifyNickNameModule and AppComponent and injects it into
 * ModifyNickNameActivity.
 */
public final class DaggerModifyNickNameComponent implements ModifyNickNameComponent {
  private final ModifyNickNamePresenterFactory presenterFactory;

  private DaggerModifyNickNameComponent(Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    final ModifyNickNameModule module = builder.module;
    this.presenterFactory = ModifyNickNamePresenterFactory.create(() -> {
      ModifyNickNameModel model = new ModifyNickNameModel(appComponent.repositoryManager());
      model.dataService = appComponent.gson();
      model.application = appComponent.application();
      return module.provideModel(model);
    }, GenericViewFactory.create(module)::provideView, appComponent::rxErrorHandler,
        appComponent::application, appComponent::imageLoader, appComponent::appManager);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ModifyNickNameActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterFactory.createPresenter());
  }

  public static final class Builder {
    private ModifyNickNameModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder module(ModifyNickNameModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ModifyNickNameComponent build() {
      if (module == null || appComponent == null) {
        throw new IllegalStateException("module and appComponent must be set");
      }
      return new DaggerModifyNickNameComponent(this);
    }
  }
}
