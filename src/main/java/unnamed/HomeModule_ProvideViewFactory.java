/*
 * get() returns the AnswerInfoContract view handed to HomeModule at construction.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class HomeModule_ProvideViewFactory implements Factory<AnswerInfoContract.View2> {
  private final HomeModule module;

  public HomeModule_ProvideViewFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public AnswerInfoContract.View2 get() {
    // Throws NullPointerException if the module was given a null view.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HomeModule_ProvideViewFactory create(HomeModule module) {
    return new HomeModule_ProvideViewFactory(module);
  }
}
