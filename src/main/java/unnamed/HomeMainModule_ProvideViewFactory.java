/*
 * Each get() returns the HeaderContract view that HomeMainModule received in its constructor.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class HomeMainModule_ProvideViewFactory implements Factory<HeaderContract.View2> {
  private final HomeMainModule module;

  public HomeMainModule_ProvideViewFactory(HomeMainModule module) {
    this.module = module;
  }

  @Override
  public HeaderContract.View2 get() {
    // A null view stored in the module turns every get() into a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HomeMainModule_ProvideViewFactory create(HomeMainModule module) {
    return new HomeMainModule_ProvideViewFactory(module);
  }
}
