/*
 * Supplies the SystemInfo view by returning the one stored in SystemInfoFragmentModule, so each
 * get() on one module yields the same instance.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class SystemInfoViewFactory implements Factory<SystemInfoContract.View2> {
  private final SystemInfoFragmentModule module;

  public SystemInfoViewFactory(SystemInfoFragmentModule module) {
    this.module = module;
  }

  @Override
  public SystemInfoContract.View2 get() {
    // A module built with a null view makes this throw NullPointerException.
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SystemInfoViewFactory create(SystemInfoFragmentModule module) {
    return new SystemInfoViewFactory(module);
  }
}
