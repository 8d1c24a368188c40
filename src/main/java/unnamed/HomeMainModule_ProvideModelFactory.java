/*
 * Turns the injected HomeMainModel into the HeaderContract model through
 * HomeMainModule.provideModel, which hands it back unchanged. get() does the work directly.
 */
package unnamed;

import com.welravia.crops.mvp.model.HomeMainModel;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class HomeMainModule_ProvideModelFactory implements Factory<HeaderContract.Model> {
  private final HomeMainModule module;

  private final Provider<HomeMainModel> modelProvider;

  public HomeMainModule_ProvideModelFactory(HomeMainModule module, Provider<HomeMainModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HeaderContract.Model get() {
    // modelProvider is queried per call. A null from the module raises NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HomeMainModule_ProvideModelFactory create(HomeMainModule module, Provider<HomeMainModel> modelProvider) {
    return new HomeMainModule_ProvideModelFactory(module, modelProvider);
  }
}
