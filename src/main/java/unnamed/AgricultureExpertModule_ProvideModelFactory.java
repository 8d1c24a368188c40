/*
 * Dagger factory for the expert-search model: get() pulls an AgricultureExpertModel from the
 * provider, passes it through the module's provideModel and returns it as Object, so callers must
 * cast it to ExpertSearchContract.Model.
 */
package unnamed;

import com.welravia.crops.mvp.model.AgricultureExpertModel;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class AgricultureExpertModule_ProvideModelFactory
    implements Factory {
  private final AgricultureExpertModule module;

  private final Provider<AgricultureExpertModel> modelProvider;

  public AgricultureExpertModule_ProvideModelFactory(
      AgricultureExpertModule module, Provider<AgricultureExpertModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Object get() {
    return provideModel();
  }

  public static AgricultureExpertModule_ProvideModelFactory create(
      AgricultureExpertModule module, Provider<AgricultureExpertModel> modelProvider) {
    return new AgricultureExpertModule_ProvideModelFactory(module, modelProvider);
  }

  /**
   * The provider is queried on every call; a null from the module fails here with the quoted
   * message.
   */
  public ExpertSearchContract.Model provideModel() {
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
