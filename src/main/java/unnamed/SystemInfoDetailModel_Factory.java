/*
 * Supplies SystemInfoDetailModel objects to Dagger. Building the factory only keeps the providers.
 * Each get() asks all three providers again, passes the repository manager to the constructor,
 * then assigns the Gson and the Application.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.welravia.crops.mvp.model.SystemInfoDetailModel;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds SystemInfoDetailModel on the repository manager and sets its Gson and Application fields.
 */
public final class SystemInfoDetailModel_Factory implements Factory<SystemInfoDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SystemInfoDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SystemInfoDetailModel get() {
    // Those two fields are filled only after this returns, so SystemInfoDetailModel's constructor
    // cannot rely on them.
    SystemInfoDetailModel model = new SystemInfoDetailModel(repositoryManagerProvider.get());
    model.dependency = gsonProvider.get();
    model.application = applicationProvider.get();
    return model;
  }

  /**
   * Identical to the public constructor; any reuse of the same Gson or Application between models
   * depends on the providers.
   */
  public static SystemInfoDetailModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new SystemInfoDetailModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
