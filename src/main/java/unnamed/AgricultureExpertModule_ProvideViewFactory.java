/*
 * Dagger factory that returns the ExpertSearchContract View2 held by an AgricultureExpertModule
 * each time get() or provideView() runs.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class AgricultureExpertModule_ProvideViewFactory
    implements Factory {
  private final AgricultureExpertModule module;

  public AgricultureExpertModule_ProvideViewFactory(AgricultureExpertModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return provideView();
  }

  public static AgricultureExpertModule_ProvideViewFactory create(AgricultureExpertModule module) {
    return new AgricultureExpertModule_ProvideViewFactory(module);
  }

  /**
   * If the module was built with a null view, this fails with the quoted message rather than
   * returning null.
   */
  public ExpertSearchContract.View2 provideView() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
