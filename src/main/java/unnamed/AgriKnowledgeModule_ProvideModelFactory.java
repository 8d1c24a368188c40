/*
 * Dagger factory for the TemplateContract model: get() obtains an AgriKnowledgeModel from the
 * provider, runs it through the module's provideModel and returns it as a plain Object, so callers
 * cast it.
 */
package unnamed;

import com.welravia.crops.mvp.model.AgriKnowledgeModel;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class AgriKnowledgeModule_ProvideModelFactory implements Factory {
  private final AgriKnowledgeModule module;

  private final Provider<AgriKnowledgeModel> modelProvider;

  public AgriKnowledgeModule_ProvideModelFactory(
      AgriKnowledgeModule module, Provider<AgriKnowledgeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Object get() {
    return provideModel();
  }

  public static AgriKnowledgeModule_ProvideModelFactory create(
      AgriKnowledgeModule module, Provider<AgriKnowledgeModel> modelProvider) {
    return new AgriKnowledgeModule_ProvideModelFactory(module, modelProvider);
  }

  /**
   * A null result from the module fails here with the quoted message instead of being injected.
   */
  public TemplateContract.Model provideModel() {
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
