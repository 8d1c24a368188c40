/*
 * Each get() takes an AnswersListModel from its provider, passes it through
 * AnswersListModule.provideModel, and returns the result typed as AnswerListContract.Model.
 */
package unnamed;

import com.welravia.crops.mvp.model.AnswersListModel;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Binds AnswersListModel as the AnswerListContract model through the module.
 */
public final class AnswersModelFactory implements Factory<AnswerListContract.Model> {
  private final AnswersListModule module;

  private final Provider<AnswersListModel> modelProvider;

  public AnswersModelFactory(AnswersListModule module, Provider<AnswersListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AnswerListContract.Model get() {
    // A null from provideModel fails here with a NullPointerException instead of reaching the code
    // that asked for the model.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AnswersModelFactory create(AnswersListModule module, Provider<AnswersListModel> modelProvider) {
    return new AnswersModelFactory(module, modelProvider);
  }
}
