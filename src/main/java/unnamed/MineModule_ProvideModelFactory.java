/*
 * Supplies EmptyStateContract.Model for MineModule: get() draws a MineModel from the provider and
 * returns what MineModule.provideModel gives back, which is the same object under the contract
 * type.
 */
package unnamed;

import com.welravia.crops.mvp.model.MineModel;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class MineModule_ProvideModelFactory implements Factory<EmptyStateContract.Model> {
  private final MineModule module;

  private final Provider<MineModel> modelProvider;

  public MineModule_ProvideModelFactory(MineModule module, Provider<MineModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EmptyStateContract.Model get() {
    // A null result throws NullPointerException with the message below instead of being handed on.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MineModule_ProvideModelFactory create(MineModule module, Provider<MineModel> modelProvider) {
    return new MineModule_ProvideModelFactory(module, modelProvider);
  }
}
