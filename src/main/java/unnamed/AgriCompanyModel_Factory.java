/*
 * Dagger factory for AgriCompanyModel that keeps three providers. Each get() passes the repository
 * manager to the constructor, then stores the Gson instance in dataService and the Application in
 * application. The static create builds the factory from the same providers.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.welravia.crops.mvp.model.AgriCompanyModel;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds a new AgriCompanyModel on every get() and fills its Gson and Application fields.
 */
public final class AgriCompanyModel_Factory implements Factory<AgriCompanyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AgriCompanyModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AgriCompanyModel get() {
    // The constructor sees only the repository manager; dataService and application are filled
    // after it, so code run in the constructor must not rely on them.
    AgriCompanyModel instance = new AgriCompanyModel(repositoryManagerProvider.get());
    instance.dataService = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  public static AgriCompanyModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // Same arguments and order as the constructor.
    return new AgriCompanyModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
