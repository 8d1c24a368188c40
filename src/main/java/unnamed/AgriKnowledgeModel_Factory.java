/*
 * Produces a new AgriKnowledgeModel on every get(). The repository manager is the only constructor
 * argument, and dataService and application are assigned just afterwards from their providers.
 * Because each provider is called per request, models share a Gson or Application only if those
 * providers return the same object. create() is the static way a component wires the three
 * providers in.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.welravia.crops.mvp.model.AgriKnowledgeModel;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds a new AgriKnowledgeModel on every get() and fills its Gson and Application fields.
 */
public final class AgriKnowledgeModel_Factory implements Factory<AgriKnowledgeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AgriKnowledgeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AgriKnowledgeModel get() {
    // Field assignment follows construction, so the constructor sees dataService and application
    // still unset by this factory.
    AgriKnowledgeModel instance = new AgriKnowledgeModel(repositoryManagerProvider.get());
    instance.dataService = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  public static AgriKnowledgeModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new AgriKnowledgeModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
