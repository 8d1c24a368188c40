/*
 * Produces the WaitContract model by passing the ForgetPwdModel from modelProvider through
 * ForgetPwdModule.provideModel, which returns it unchanged. get() simply forwards to
 * provideModel().
 */
package unnamed;

import com.welravia.crops.mvp.model.ForgetPwdModel;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ForgetPwdModule_ProvideModelFactory implements Factory {
  private final ForgetPwdModule module;

  private final Provider<ForgetPwdModel> modelProvider;

  public ForgetPwdModule_ProvideModelFactory(ForgetPwdModule module, Provider<ForgetPwdModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Object get() {
    return provideModel();
  }

  public static ForgetPwdModule_ProvideModelFactory create(
      ForgetPwdModule module, Provider<ForgetPwdModel> modelProvider) {
    return new ForgetPwdModule_ProvideModelFactory(module, modelProvider);
  }

  public WaitContract.Model provideModel() {
    // Both the provider call and the module call happen on every request. A null from either path
    // ends in NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
