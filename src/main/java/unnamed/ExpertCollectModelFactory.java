/*
 * Adapts the concrete ExpertCollectModel to the ExpertContract.Model interface. Each get() pulls a
 * model from modelProvider, passes it to the module's provideModel and rejects a null result.
 */
package unnamed;

import com.welravia.crops.mvp.model.ExpertCollectModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * ExpertCollectModule.provideModel as a provider.
 */
public final class ExpertCollectModelFactory implements Factory<ExpertContract.Model> {
  private final ExpertCollectModule module;

  private final Provider<ExpertCollectModel> modelProvider;

  public ExpertCollectModelFactory(ExpertCollectModule module, Provider<ExpertCollectModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ExpertContract.Model get() {
    // modelProvider is asked on every get(), so whether the model is shared depends on how the
    // provider passed to create is scoped; a null from provideModel throws NullPointerException.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ExpertCollectModelFactory create(ExpertCollectModule module, Provider<ExpertCollectModel> modelProvider) {
    return new ExpertCollectModelFactory(module, modelProvider);
  }
}
