/*
 * Constructs HosDetailModel instances on demand: get() passes the repository manager to the
 * constructor, then sets dataService to the Gson and application to the Application. Providers
 * stay unresolved until get() runs, and each call returns a new model.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.welravia.crops.mvp.model.HosDetailModel;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds a new HosDetailModel on every get() and fills its Gson and Application fields.
 */
public final class HosDetailModel_Factory implements Factory<HosDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HosDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HosDetailModel get() {
    // The two field assignments come after construction, so HosDetailModel's constructor cannot
    // read dataService or application.
    HosDetailModel instance = new HosDetailModel(repositoryManagerProvider.get());
    instance.dataService = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  public static HosDetailModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new HosDetailModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
