/*
 * Builds a fresh ApplySoilModel whenever get() is called. The repository manager is passed to the
 * constructor, and then dataService and application are assigned from the Gson and Application
 * providers. Every call queries all three providers again, so models share those objects only when
 * the providers are scoped that way. A component gets this factory through create().
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.welravia.crops.mvp.model.ApplySoilModel;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds an ApplySoilModel on the repository manager, then sets its gson and application fields.
 */
public final class ApplySoilModel_Factory implements Factory<ApplySoilModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ApplySoilModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ApplySoilModel get() {
        // Construction precedes both field assignments, so the constructor cannot use dataService
        // or application.
        ApplySoilModel model = new ApplySoilModel(repositoryManagerProvider.get());
        model.dataService = gsonProvider.get();
        model.application = applicationProvider.get();
        return model;
    }

    public static ApplySoilModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ApplySoilModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
