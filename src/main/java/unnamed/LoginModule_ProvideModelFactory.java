/*
 * Supplies LoginContract.Model to Dagger by taking a LoginModel from the provider and passing it
 * through LoginModule.provideModel, which returns it as is.
 */
package unnamed;

import com.welravia.crops.mvp.model.LoginModel;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class LoginModule_ProvideModelFactory implements Factory {
  private final LoginModule module;

  private final Provider<LoginModel> modelProvider;

  public LoginModule_ProvideModelFactory(LoginModule module, Provider<LoginModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * The class implements the raw Factory type, so get() returns Object; callers that need the type
   * use provideModel().
   */
  @Override
  public Object get() {
    return provideModel();
  }

  public static LoginModule_ProvideModelFactory create(
      LoginModule module, Provider<LoginModel> modelProvider) {
    return new LoginModule_ProvideModelFactory(module, modelProvider);
  }

  public LoginContract.Model provideModel() {
    // If the provider or the module yields null, this throws NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
