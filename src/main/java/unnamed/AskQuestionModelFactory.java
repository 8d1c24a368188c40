/*
 * Each get() asks the provider for an AskQuestionModel, passes it through
 * AskQuestionModule.provideModel, and returns the result typed as ProvinceContract.Model.
 */
package unnamed;

import com.welravia.crops.mvp.model.AskQuestionModel;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Provides the ask-a-question model as the ProvinceContract model, through AskQuestionModule.
 */
public final class AskQuestionModelFactory implements Factory<ProvinceContract.Model> {
    private final AskQuestionModule module;
    private final Provider<AskQuestionModel> provider;

    public AskQuestionModelFactory(AskQuestionModule module, Provider<AskQuestionModel> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public ProvinceContract.Model get() {
        // A null result from the module triggers a NullPointerException with this message here, so
        // callers never receive a null model.
        return Preconditions.checkNotNull(module.provideModel(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AskQuestionModelFactory create(AskQuestionModule module, Provider<AskQuestionModel> provider) {
        return new AskQuestionModelFactory(module, provider);
    }
}
