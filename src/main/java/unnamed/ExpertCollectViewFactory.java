/*
 * Each get() asks ExpertCollectModule for the view it stored at construction, and fails fast if
 * the module holds null instead of passing null on.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * ExpertCollectModule.provideView as a provider.
 */
public final class ExpertCollectViewFactory implements Factory<ExpertContract.View2> {
  private final ExpertCollectModule module;

  public ExpertCollectViewFactory(ExpertCollectModule module) {
    this.module = module;
  }

  @Override
  public ExpertContract.View2 get() {
    // Throws NullPointerException with this message when the module was built with a null view.
    return Preconditions.checkNotNull(module.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ExpertCollectViewFactory create(ExpertCollectModule module) {
    return new ExpertCollectViewFactory(module);
  }
}
