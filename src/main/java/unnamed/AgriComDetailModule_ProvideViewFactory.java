/*
 * Dagger factory that returns the view held by an AgriComDetailModule whenever get() or
 * provideView() is called.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class AgriComDetailModule_ProvideViewFactory
    implements Factory {
  private final AgriComDetailModule module;

  public AgriComDetailModule_ProvideViewFactory(AgriComDetailModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return provideView();
  }

  public static AgriComDetailModule_ProvideViewFactory create(AgriComDetailModule module) {
    return new AgriComDetailModule_ProvideViewFactory(module);
  }

  /**
   * A view passed as null to the module's constructor fails here with the quoted message.
   */
  public CompanyInfoContract.View provideView() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
