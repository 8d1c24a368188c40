/*
 * Dagger factory for NewsDetailModel. The constructor only stores the repository manager, Gson and
 * Application providers, and get() calls each of them once per model, in that order.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.welravia.crops.mvp.model.NewsDetailModel;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds a NewsDetailModel on the repository manager, then sets its gson and application fields.
 */
public final class NewsDetailModel_Factory implements Factory<NewsDetailModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public NewsDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public NewsDetailModel get() {
        // The repository manager is the only value the constructor sees; dependency and
        // application are set afterwards, so the constructor cannot use them.
        NewsDetailModel model = new NewsDetailModel(repositoryManagerProvider.get());
        // Provider results are assigned without a null check.
        model.dependency = gsonProvider.get();
        model.application = applicationProvider.get();
        return model;
    }

    /**
     * Static shortcut for the constructor; the providers are not called here.
     */
    public static NewsDetailModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new NewsDetailModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
