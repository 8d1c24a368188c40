/*
 * Exposes HosDetailModel as the HospitalExpertContract model via HosDetailModule.provideModel,
 * which returns its argument as is. get() forwards to provideModel(), so both routes share the
 * null check.
 */
package unnamed;

import com.welravia.crops.mvp.model.HosDetailModel;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class HosDetailModule_ProvideModelFactory implements Factory {
  private final HosDetailModule module;

  private final Provider<HosDetailModel> modelProvider;

  public HosDetailModule_ProvideModelFactory(HosDetailModule module, Provider<HosDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Object get() {
    return provideModel();
  }

  public static HosDetailModule_ProvideModelFactory create(HosDetailModule module, Provider<HosDetailModel> modelProvider) {
    return new HosDetailModule_ProvideModelFactory(module, modelProvider);
  }

  public HospitalExpertContract.Model provideModel() {
    // modelProvider is asked on each call. A null from the module throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
