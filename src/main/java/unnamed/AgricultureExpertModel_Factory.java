/*
 * Hands out a newly built AgricultureExpertModel from each get(). The model is constructed around
 * the repository manager, and then its dataService and application fields are filled from their
 * providers in that order. Every call pulls fresh values from all three providers, so any sharing
 * of Gson or Application comes from the providers' scoping. Components obtain the factory through
 * create().
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.welravia.crops.mvp.model.AgricultureExpertModel;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds a new AgricultureExpertModel on every get() and fills its Gson and Application fields.
 */
public final class AgricultureExpertModel_Factory implements Factory<AgricultureExpertModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AgricultureExpertModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AgricultureExpertModel get() {
    // Only the repository manager reaches the constructor, so the constructor cannot touch
    // dataService or application, which this factory sets after it returns.
    AgricultureExpertModel instance = new AgricultureExpertModel(repositoryManagerProvider.get());
    instance.dataService = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  public static AgricultureExpertModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new AgricultureExpertModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
