/*
 * Dagger factory returning the View2 held by an AgriKnowCollectModule each time get() or
 * provideView() runs.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class AgriKnowCollectModule_ProvideViewFactory implements Factory {
  private final AgriKnowCollectModule module;

  public AgriKnowCollectModule_ProvideViewFactory(AgriKnowCollectModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return provideView();
  }

  public static AgriKnowCollectModule_ProvideViewFactory create(AgriKnowCollectModule module) {
    return new AgriKnowCollectModule_ProvideViewFactory(module);
  }

  /**
   * If the module was built with a null view, this call fails with the quoted message rather than
   * returning null.
   */
  public AgriKnowContract.View2 provideView() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
