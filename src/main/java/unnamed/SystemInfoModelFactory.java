/*
 * Supplies SystemInfoContract.Model by passing the provider's SystemInfoModel through
 * SystemInfoFragmentModule.bindModel, which returns it unchanged.
 */
package unnamed;

import com.welravia.crops.mvp.model.SystemInfoModel;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class SystemInfoModelFactory implements Factory<SystemInfoContract.Model> {
  private final SystemInfoFragmentModule module;

  private final Provider<SystemInfoModel> modelProvider;

  public SystemInfoModelFactory(
      SystemInfoFragmentModule module, Provider<SystemInfoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SystemInfoContract.Model get() {
    // The provider is asked on each call; a null model makes checkNotNull throw
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.bindModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor.
   */
  public static SystemInfoModelFactory create(
      SystemInfoFragmentModule module, Provider<SystemInfoModel> modelProvider) {
    return new SystemInfoModelFactory(module, modelProvider);
  }
}
