/*
 * Dagger factory for the collected-knowledge model: get() takes an AgriKnowCollecctModel from the
 * provider, passes it through the module's provideModel and returns it as Object, so callers cast
 * it to AgriKnowContract.Model.
 */
package unnamed;

import com.welravia.crops.mvp.model.AgriKnowCollecctModel;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class AgriKnowCollectModule_ProvideModelFactory implements Factory {
  private final AgriKnowCollectModule module;

  private final Provider<AgriKnowCollecctModel> modelProvider;

  public AgriKnowCollectModule_ProvideModelFactory(
      AgriKnowCollectModule module, Provider<AgriKnowCollecctModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Object get() {
    return provideModel();
  }

  public static AgriKnowCollectModule_ProvideModelFactory create(
      AgriKnowCollectModule module, Provider<AgriKnowCollecctModel> modelProvider) {
    return new AgriKnowCollectModule_ProvideModelFactory(module, modelProvider);
  }

  /**
   * The provider is asked anew on every call; a null return from the module fails with the quoted
   * message.
   */
  public AgriKnowContract.Model provideModel() {
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
