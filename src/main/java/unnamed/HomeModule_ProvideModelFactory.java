/*
 * Supplies the AnswerInfoContract model by feeding the HomeModel from modelProvider to
 * HomeModule.provideModel, which returns it unchanged.
 */
package unnamed;

import com.welravia.crops.mvp.model.HomeModel;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class HomeModule_ProvideModelFactory implements Factory<AnswerInfoContract.Model> {
  private final HomeModule module;

  private final Provider<HomeModel> modelProvider;

  public HomeModule_ProvideModelFactory(HomeModule module, Provider<HomeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AnswerInfoContract.Model get() {
    // Runs on each get(), so a new provider value is fetched every time. A null result raises
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HomeModule_ProvideModelFactory create(HomeModule module, Provider<HomeModel> modelProvider) {
    return new HomeModule_ProvideModelFactory(module, modelProvider);
  }
}
