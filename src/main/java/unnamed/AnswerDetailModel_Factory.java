/*
 * Builds a separate AnswerDetailModel on every get(). The repository manager goes to the
 * constructor, and then the Gson and Application providers fill the dataService and application
 * fields. Each call asks all three providers again, so the models share those objects only when
 * the providers are scoped to return one instance. A component creates the factory through
 * create().
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.welravia.crops.mvp.model.AnswerDetailModel;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds a AnswerDetailModel on the repository manager, then sets its gson and application fields.
 */
public final class AnswerDetailModel_Factory implements Factory<AnswerDetailModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public AnswerDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AnswerDetailModel get() {
        // The two field assignments below happen after construction, so the model's constructor
        // runs without dataService or application set by this factory.
        AnswerDetailModel model = new AnswerDetailModel(repositoryManagerProvider.get());
        model.dataService = gsonProvider.get();
        model.application = applicationProvider.get();
        return model;
    }

    public static AnswerDetailModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new AnswerDetailModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
