/*
 * Creates a fresh AgriKnowDetModel each time get() runs. The repository manager goes in as the
 * constructor argument, and then two fields are set from the Gson and Application providers. Each
 * provider is asked again on every call, so whether those objects are shared depends on how the
 * providers are scoped. A component gets the factory through create() with all three providers.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.welravia.crops.mvp.model.AgriKnowDetModel;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds a new AgriKnowDetModel on every get() and fills its Gson and Application fields.
 */
public final class AgriKnowDetModel_Factory implements Factory<AgriKnowDetModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AgriKnowDetModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AgriKnowDetModel get() {
    // Construction comes first, so the constructor runs before dataService and application are set
    // and cannot use them.
    AgriKnowDetModel instance = new AgriKnowDetModel(repositoryManagerProvider.get());
    instance.dataService = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  public static AgriKnowDetModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new AgriKnowDetModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
