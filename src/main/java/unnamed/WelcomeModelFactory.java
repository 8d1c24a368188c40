/*
 * Supplies WelcomeContract.Model by passing the provider's WelcomeModel through
 * WelcomeActivityModule.bindModel, which returns it unchanged.
 */
package unnamed;

import com.welravia.crops.mvp.model.WelcomeModel;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class WelcomeModelFactory implements Factory<WelcomeContract.Model> {
  private final WelcomeActivityModule module;

  private final Provider<WelcomeModel> modelProvider;

  public WelcomeModelFactory(
      WelcomeActivityModule module, Provider<WelcomeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WelcomeContract.Model get() {
    // The provider is asked on each call; a null model makes checkNotNull throw
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.bindModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor.
   */
  public static WelcomeModelFactory create(
      WelcomeActivityModule module, Provider<WelcomeModel> modelProvider) {
    return new WelcomeModelFactory(module, modelProvider);
  }
}
