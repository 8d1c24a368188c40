/*
 * Produces HomeMainModel objects: get() constructs one from the repository manager and then fills
 * dataService with Gson and application with the Application. Providers are held rather than
 * resolved up front, so their values are fetched on each call. Every call returns a new model.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.welravia.crops.mvp.model.HomeMainModel;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds a new HomeMainModel on every get() and fills its Gson and Application fields.
 */
public final class HomeMainModel_Factory implements Factory<HomeMainModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HomeMainModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HomeMainModel get() {
    // dataService and application are assigned only after this constructor returns, so they are
    // not yet set during construction.
    HomeMainModel instance = new HomeMainModel(repositoryManagerProvider.get());
    instance.dataService = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  public static HomeMainModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new HomeMainModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
