/*
 * Supplies SearchAnswersModel objects to Dagger. The providers are held unused until get(), which
 * asks each of them again on every call. It passes the repository manager to the constructor and
 * assigns the Gson and Application afterwards.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.welravia.crops.mvp.model.SearchAnswersModel;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds a SearchAnswersModel on the repository manager, then sets its gson and application fields.
 */
public final class SearchAnswersModel_Factory implements Factory<SearchAnswersModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public SearchAnswersModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public SearchAnswersModel get() {
        // Because dependency and application are set after this call, SearchAnswersModel's
        // constructor sees them as null.
        SearchAnswersModel model = new SearchAnswersModel(repositoryManagerProvider.get());
        model.dependency = gsonProvider.get();
        model.application = applicationProvider.get();
        return model;
    }

    /**
     * Same as the public constructor; whatever sharing of collaborators happens comes from the
     * providers given here.
     */
    public static SearchAnswersModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new SearchAnswersModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
