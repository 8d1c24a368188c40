/*
 * Dagger factory for AgriComDetailModel. On each get() it constructs the model around the
 * repository manager, then assigns the Gson instance to dataService and the Application to
 * application. create is the static way to build the factory from the same three providers.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.welravia.crops.mvp.model.AgriComDetailModel;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds a new AgriComDetailModel on every get() and fills its Gson and Application fields.
 */
public final class AgriComDetailModel_Factory implements Factory<AgriComDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AgriComDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AgriComDetailModel get() {
    // The two fields are assigned only after the constructor returns, so the model's constructor
    // cannot use dataService or application. Each get() asks every provider again.
    AgriComDetailModel instance = new AgriComDetailModel(repositoryManagerProvider.get());
    instance.dataService = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  public static AgriComDetailModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // Takes the providers in the same order as the constructor.
    return new AgriComDetailModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
