/*
 * Supplies SystemInfoDetailContract.Model by handing the SystemInfoDetailModel from its provider
 * to the module's provideModel and returning what that yields.
 */
package unnamed;

import com.welravia.crops.mvp.model.SystemInfoDetailModel;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class SystemInfoDetailModelFactory
    implements Factory<SystemInfoDetailContract.Model> {
  private final SystemInfoDetailModule module;

  private final Provider<SystemInfoDetailModel> modelProvider;

  public SystemInfoDetailModelFactory(
      SystemInfoDetailModule module, Provider<SystemInfoDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SystemInfoDetailContract.Model get() {
    // The provider is asked on each call; if provideModel returns null, checkNotNull throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, taking the same module and provider.
   */
  public static SystemInfoDetailModelFactory create(
      SystemInfoDetailModule module, Provider<SystemInfoDetailModel> modelProvider) {
    return new SystemInfoDetailModelFactory(module, modelProvider);
  }
}
