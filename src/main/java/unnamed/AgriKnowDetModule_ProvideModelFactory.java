/*
 * Dagger factory for the IdleContract model: get() fetches an AgriKnowDetModel from the provider,
 * runs it through the module's provideModel and returns it as Object for the caller to cast.
 */
package unnamed;

import com.welravia.crops.mvp.model.AgriKnowDetModel;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class AgriKnowDetModule_ProvideModelFactory implements Factory {
  private final AgriKnowDetModule module;

  private final Provider<AgriKnowDetModel> modelProvider;

  public AgriKnowDetModule_ProvideModelFactory(
      AgriKnowDetModule module, Provider<AgriKnowDetModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Object get() {
    return provideModel();
  }

  public static AgriKnowDetModule_ProvideModelFactory create(
      AgriKnowDetModule module, Provider<AgriKnowDetModel> modelProvider) {
    return new AgriKnowDetModule_ProvideModelFactory(module, modelProvider);
  }

  /**
   * A null result from the module fails here with the quoted message instead of reaching the
   * injected object.
   */
  public IdleContract.Model provideModel() {
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
