/*
 * Dagger factory for the answer-detail model: get() takes an AnswerDetailModel from the provider,
 * passes it through the module's provideModel and returns it as Object for the caller to cast.
 */
package unnamed;

import com.welravia.crops.mvp.model.AnswerDetailModel;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class AnswerDetailModule_ProvideModelFactory
    implements Factory {
  private final AnswerDetailModule module;

  private final Provider<AnswerDetailModel> modelProvider;

  public AnswerDetailModule_ProvideModelFactory(
      AnswerDetailModule module, Provider<AnswerDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Object get() {
    return provideModel();
  }

  public static AnswerDetailModule_ProvideModelFactory create(
      AnswerDetailModule module, Provider<AnswerDetailModel> modelProvider) {
    return new AnswerDetailModule_ProvideModelFactory(module, modelProvider);
  }

  /**
   * A null result from the module fails here with the quoted message instead of being injected.
   */
  public AnswerDetailContract.Model provideModel() {
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
