/*
 * Assembles QACollectFragment's presenter directly. The Builder collects the module and
 * AppComponent, build() refuses to go on without both, and inject() creates a QACollectModel and a
 * QACollectPresenter from them and hands the presenter to the fragment through the base fragment
 * injector.
 */
package unnamed;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.welravia.crops.mvp.model.QACollectModel;
import com.welravia.crops.mvp.presenter.QACollectPresenter;
import com.welravia.crops.mvp.ui.fragment.QACollectFragment;

import dagger.internal.Preconditions;

/**
 * QACollectFragment's Dagger component: builds QACollectPresenter and its model from
 * QACollectModule and AppComponent and injects it.
 */
public final class QACollectComponent {
  private final AppComponent appComponent;

  private final QACollectModule module;

  private QACollectComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    this.module = builder.module;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call builds a new model and presenter; nothing is cached between injections.
   */
  public void inject(QACollectFragment fragment) {
    QACollectModel model = new QACollectModel(appComponent.repositoryManager());
    model.application = appComponent.application();
    // The model's API service is CropsApiService, obtained from the app's repository manager.
    model.service = appComponent.repositoryManager().obtainRetrofitService(CropsApiService.class);
    QACollectPresenter presenter = new QACollectPresenter(model, module.provideView());
    // Presenter fields are written after construction, so its constructor sees only the model and
    // the view.
    presenter.errorHandler = appComponent.rxErrorHandler();
    presenter.appManager = appComponent.appManager();
    presenter.imageLoader = appComponent.imageLoader();
    presenter.application = appComponent.application();
    BaseFragment_MembersInjector.injectMPresenter(fragment, presenter);
  }

  public static final class Builder {
    private QACollectModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder qACollectModule(QACollectModule module) {
      // A null argument fails here with NullPointerException, before build() runs its own check.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public QACollectComponent build() {
      // Skipping either setter makes build() throw IllegalStateException.
      if (module == null || appComponent == null) {
        throw new IllegalStateException("qACollectModule and appComponent must be set");
      }
      return new QACollectComponent(this);
    }
  }
}
