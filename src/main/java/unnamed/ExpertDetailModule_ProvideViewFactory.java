/*
 * Hands out the ExpertDetailContract view stored in ExpertDetailModule. get() and provideView()
 * return the same object, the one passed to the module's constructor.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ExpertDetailModule_ProvideViewFactory implements Factory {
  private final ExpertDetailModule module;

  public ExpertDetailModule_ProvideViewFactory(ExpertDetailModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return provideView();
  }

  public static ExpertDetailModule_ProvideViewFactory create(ExpertDetailModule module) {
    return new ExpertDetailModule_ProvideViewFactory(module);
  }

  public ExpertDetailContract.View2 provideView() {
    // A module built with a null view makes every call throw NullPointerException.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
