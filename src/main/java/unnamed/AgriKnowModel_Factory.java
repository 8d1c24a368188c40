/*
 * Creates a new AgriKnowModel per get() call. The repository manager is passed to the constructor,
 * and then the dataService and application fields are assigned from their providers. All three
 * providers are queried on every call, so sharing between models follows the providers' own
 * scoping. Components build this factory through the static create() method.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.welravia.crops.mvp.model.AgriKnowModel;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds a new AgriKnowModel on every get() and fills its Gson and Application fields.
 */
public final class AgriKnowModel_Factory implements Factory<AgriKnowModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AgriKnowModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AgriKnowModel get() {
    // The model exists before its two fields are assigned, so nothing in its constructor can rely
    // on dataService or application.
    AgriKnowModel instance = new AgriKnowModel(repositoryManagerProvider.get());
    instance.dataService = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  public static AgriKnowModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new AgriKnowModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
