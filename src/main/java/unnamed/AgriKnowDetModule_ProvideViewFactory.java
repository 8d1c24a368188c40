/*
 * Dagger factory that returns the IdleContract view stored in an AgriKnowDetModule on each get()
 * or provideView() call.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class AgriKnowDetModule_ProvideViewFactory implements Factory {
  private final AgriKnowDetModule module;

  public AgriKnowDetModule_ProvideViewFactory(AgriKnowDetModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return provideView();
  }

  public static AgriKnowDetModule_ProvideViewFactory create(AgriKnowDetModule module) {
    return new AgriKnowDetModule_ProvideViewFactory(module);
  }

  /**
   * A view passed as null to the module's constructor fails here with the quoted message.
   */
  public IdleContract.View provideView() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
