/*
 * Supplies SystemInfoDetailContract.View2 by returning whatever the module's provideView yields.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class SystemInfoDetailViewFactory implements Factory<SystemInfoDetailContract.View2> {
  private final SystemInfoDetailModule module;

  public SystemInfoDetailViewFactory(SystemInfoDetailModule module) {
    this.module = module;
  }

  @Override
  public SystemInfoDetailContract.View2 get() {
    // A null view fails here with NullPointerException instead of reaching whoever asked for it.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SystemInfoDetailViewFactory create(SystemInfoDetailModule module) {
    return new SystemInfoDetailViewFactory(module);
  }
}
