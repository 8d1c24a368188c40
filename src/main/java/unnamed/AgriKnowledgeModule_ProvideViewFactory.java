/*
 * Dagger factory returning the TemplateContract view stored in an AgriKnowledgeModule whenever
 * get() or provideView() is called.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class AgriKnowledgeModule_ProvideViewFactory implements Factory {
  private final AgriKnowledgeModule module;

  public AgriKnowledgeModule_ProvideViewFactory(AgriKnowledgeModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return provideView();
  }

  public static AgriKnowledgeModule_ProvideViewFactory create(AgriKnowledgeModule module) {
    return new AgriKnowledgeModule_ProvideViewFactory(module);
  }

  /**
   * A view passed as null to the module's constructor is rejected here with the quoted message.
   */
  public TemplateContract.View provideView() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
