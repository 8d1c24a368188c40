/*
 * Dagger factory for MineModel. The constructor and create() only store the repository manager,
 * Gson and Application providers, and each get() draws one value from each, in that order.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.welravia.crops.mvp.model.MineModel;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds a new MineModel on every get() and fills its Gson and Application fields.
 */
public final class MineModel_Factory implements Factory<MineModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MineModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MineModel get() {
    // The repository manager is passed in before the fields below are written, so MineModel's
    // constructor cannot see dataService or application.
    MineModel instance = new MineModel(repositoryManagerProvider.get());
    // The Gson value goes into the field named dataService.
    instance.dataService = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  /**
   * Static form of the constructor; it calls no provider.
   */
  public static MineModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MineModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
