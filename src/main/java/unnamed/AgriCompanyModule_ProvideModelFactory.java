/*
 * Dagger factory for the company-class model: get() pulls an AgriCompanyModel from its provider,
 * runs it through the module's provideModel and returns it untyped, so callers must cast to the
 * contract's Model.
 */
package unnamed;

import com.welravia.crops.mvp.model.AgriCompanyModel;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class AgriCompanyModule_ProvideModelFactory
    implements Factory {
  private final AgriCompanyModule module;

  private final Provider<AgriCompanyModel> modelProvider;

  public AgriCompanyModule_ProvideModelFactory(
      AgriCompanyModule module, Provider<AgriCompanyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Object get() {
    return provideModel();
  }

  public static AgriCompanyModule_ProvideModelFactory create(
      AgriCompanyModule module, Provider<AgriCompanyModel> modelProvider) {
    return new AgriCompanyModule_ProvideModelFactory(module, modelProvider);
  }

  /**
   * Fails with the quoted message if the module returns null, instead of letting a null model
   * reach the injected object.
   */
  public CompanyClassContract.Model provideModel() {
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
