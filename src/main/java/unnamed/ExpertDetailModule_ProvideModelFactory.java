/*
 * Supplies the ExpertDetailContract model by routing the injected ExpertDetailModel through
 * ExpertDetailModule.provideModel, which returns it as is. get() delegates to provideModel(), so
 * both entry points run the same null check.
 */
package unnamed;

import com.welravia.crops.mvp.model.ExpertDetailModel;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ExpertDetailModule_ProvideModelFactory implements Factory {
  private final ExpertDetailModule module;

  private final Provider<ExpertDetailModel> modelProvider;

  public ExpertDetailModule_ProvideModelFactory(ExpertDetailModule module, Provider<ExpertDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Object get() {
    return provideModel();
  }

  public static ExpertDetailModule_ProvideModelFactory create(ExpertDetailModule module, Provider<ExpertDetailModel> modelProvider) {
    return new ExpertDetailModule_ProvideModelFactory(module, modelProvider);
  }

  public ExpertDetailContract.Model provideModel() {
    // modelProvider is asked on every call, so whether the model is shared depends on that
    // provider. A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
