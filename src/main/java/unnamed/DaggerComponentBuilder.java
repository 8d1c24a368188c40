/*
 * Hand-written component for ShoppingActivity that composes ShoppingPresenterFactory from three
 * sources: a model factory fed by a lambda that makes ShoppingModel, a view factory reading
 * ShoppingModule, and four AppComponent services. Nothing here is wrapped in DoubleCheck, so this
 * class itself caches no model or presenter between calls. build() returns the
 * ShoppingActivityInjector interface rather than the concrete class.
 */
package unnamed;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.welravia.crops.mvp.model.ShoppingModel;
import com.welravia.crops.mvp.ui.activity.ShoppingActivity;

import dagger.internal.Preconditions;

/**
 * The Dagger component of ShoppingActivity (the name its caller uses): builds ShoppingPresenter
 * from ShoppingModule and AppComponent.
 */
public final class DaggerComponentBuilder implements ShoppingActivityInjector {
  private final ShoppingPresenterFactory presenterFactory;

  private DaggerComponentBuilder(Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    this.presenterFactory = ShoppingPresenterFactory.create(
        ShoppingModelFactory.create(builder.shoppingModule, () -> {
          ShoppingModel model = new ShoppingModel(appComponent.repositoryManager());
          model.dependency = appComponent.gson();
          model.application = appComponent.application();
          return model;
        })::provideModel, ShoppingViewFactory.create(builder.shoppingModule)::provideView,
        appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader,
        appComponent::appManager);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ShoppingActivity activity) {
    // Asks the factory for a presenter on every inject call instead of holding one.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterFactory.newShoppingPresenter());
  }

  public static final class Builder {
    private ShoppingModule shoppingModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder shoppingModule(ShoppingModule shoppingModule) {
      this.shoppingModule = Preconditions.checkNotNull(shoppingModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ShoppingActivityInjector build() {
      // Both inputs are checked together, so the message does not say which one was missing.
      if (shoppingModule == null || appComponent == null) {
        throw new IllegalStateException("shoppingModule and appComponent must be set");
      }
      return new DaggerComponentBuilder(this);
    }
  }
}
