/*
 * Supplies SystemInfoModel objects to Dagger. The providers are kept unused until get(), and every
 * get() calls all three again. The repository manager goes into the constructor and the other two
 * values are set on fields after it.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.welravia.crops.mvp.model.SystemInfoModel;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds SystemInfoModel on the repository manager and sets its Gson and Application fields.
 */
public final class SystemInfoModel_Factory implements Factory<SystemInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SystemInfoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SystemInfoModel get() {
    // The dependency and application fields are still null during SystemInfoModel's constructor,
    // since they are assigned on the next lines.
    SystemInfoModel model = new SystemInfoModel(repositoryManagerProvider.get());
    model.dependency = gsonProvider.get();
    model.application = applicationProvider.get();
    return model;
  }

  /**
   * Same as the constructor; whether instances share collaborators is decided by the providers.
   */
  public static SystemInfoModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new SystemInfoModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
