/*
 * Supplies the Welcome view by returning the one stored in WelcomeActivityModule, so each get() on
 * one module gives the same instance.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class WelcomeViewFactory implements Factory<WelcomeContract.View2> {
  private final WelcomeActivityModule module;

  public WelcomeViewFactory(WelcomeActivityModule module) {
    this.module = module;
  }

  @Override
  public WelcomeContract.View2 get() {
    // A module built with a null view makes this throw NullPointerException.
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WelcomeViewFactory create(WelcomeActivityModule module) {
    return new WelcomeViewFactory(module);
  }
}
