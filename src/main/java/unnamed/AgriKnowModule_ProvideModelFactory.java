/*
 * Dagger factory for the BlankContract model: get() takes an AgriKnowModel from the provider,
 * passes it through the module's provideModel and returns it as Object for the caller to cast.
 */
package unnamed;

import com.welravia.crops.mvp.model.AgriKnowModel;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class AgriKnowModule_ProvideModelFactory implements Factory {
  private final AgriKnowModule module;

  private final Provider<AgriKnowModel> modelProvider;

  public AgriKnowModule_ProvideModelFactory(
      AgriKnowModule module, Provider<AgriKnowModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Object get() {
    return provideModel();
  }

  public static AgriKnowModule_ProvideModelFactory create(
      AgriKnowModule module, Provider<AgriKnowModel> modelProvider) {
    return new AgriKnowModule_ProvideModelFactory(module, modelProvider);
  }

  /**
   * A null return from the module fails here with the quoted message.
   */
  public BlankContract.Model provideModel() {
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
