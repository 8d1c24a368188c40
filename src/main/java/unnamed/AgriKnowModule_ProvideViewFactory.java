/*
 * Dagger factory that returns the BlankContract view held by an AgriKnowModule on every get() or
 * provideView() call.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class AgriKnowModule_ProvideViewFactory implements Factory {
  private final AgriKnowModule module;

  public AgriKnowModule_ProvideViewFactory(AgriKnowModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return provideView();
  }

  public static AgriKnowModule_ProvideViewFactory create(AgriKnowModule module) {
    return new AgriKnowModule_ProvideViewFactory(module);
  }

  /**
   * If the module holds a null view, this call fails with the quoted message.
   */
  public BlankContract.View provideView() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
