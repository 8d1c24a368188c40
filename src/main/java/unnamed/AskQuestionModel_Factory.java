/*
 * Creates a new AskQuestionModel on each get(). The repository manager is the constructor
 * argument, and dataService and application are then set from the Gson and Application providers.
 * All three providers are called per request, so the models share those objects only if the
 * providers return the same instance each time. Components wire the factory in through the static
 * create().
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.welravia.crops.mvp.model.AskQuestionModel;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds a AskQuestionModel on the repository manager, then sets its gson and application fields.
 */
public final class AskQuestionModel_Factory implements Factory<AskQuestionModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public AskQuestionModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AskQuestionModel get() {
        // The model is fully constructed before dataService and application are assigned, so its
        // constructor cannot read either field.
        AskQuestionModel model = new AskQuestionModel(repositoryManagerProvider.get());
        model.dataService = gsonProvider.get();
        model.application = applicationProvider.get();
        return model;
    }

    public static AskQuestionModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new AskQuestionModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
