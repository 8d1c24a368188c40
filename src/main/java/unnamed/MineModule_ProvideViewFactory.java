/*
 * Supplies the EmptyStateContract.View2 that MineModule was built with; the generic Factory type
 * lets get() return it without a cast.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class MineModule_ProvideViewFactory implements Factory<EmptyStateContract.View2> {
  private final MineModule module;

  public MineModule_ProvideViewFactory(MineModule module) {
    this.module = module;
  }

  @Override
  public EmptyStateContract.View2 get() {
    // A module built with a null view fails here with NullPointerException.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MineModule_ProvideViewFactory create(MineModule module) {
    return new MineModule_ProvideViewFactory(module);
  }
}
