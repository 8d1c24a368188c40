/*
 * Dagger factory for the company-info model binding: each get() asks the model provider for an
 * AgriComDetailModel, passes it through the module's provideModel and returns it as a plain
 * Object, so callers cast it to the contract type.
 */
package unnamed;

import com.welravia.crops.mvp.model.AgriComDetailModel;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class AgriComDetailModule_ProvideModelFactory implements Factory {
  private final AgriComDetailModule module;

  private final Provider<AgriComDetailModel> modelProvider;

  public AgriComDetailModule_ProvideModelFactory(
      AgriComDetailModule module, Provider<AgriComDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Object get() {
    return provideModel();
  }

  public static AgriComDetailModule_ProvideModelFactory create(
      AgriComDetailModule module, Provider<AgriComDetailModel> modelProvider) {
    return new AgriComDetailModule_ProvideModelFactory(module, modelProvider);
  }

  /**
   * A null result fails here with the quoted message instead of being handed on to the object
   * being injected.
   */
  public CompanyInfoContract.Model provideModel() {
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
