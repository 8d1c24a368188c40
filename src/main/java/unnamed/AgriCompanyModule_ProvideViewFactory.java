/*
 * Dagger factory that hands out the view stored in an AgriCompanyModule on every get() or
 * provideView() call.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class AgriCompanyModule_ProvideViewFactory
    implements Factory {
  private final AgriCompanyModule module;

  public AgriCompanyModule_ProvideViewFactory(AgriCompanyModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return provideView();
  }

  public static AgriCompanyModule_ProvideViewFactory create(AgriCompanyModule module) {
    return new AgriCompanyModule_ProvideViewFactory(module);
  }

  /**
   * A view constructed as null in the module is rejected here with the quoted message.
   */
  public CompanyClassContract.View provideView() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
