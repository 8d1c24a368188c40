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
public final class SystemInfoModelFactory2 implements Factory<SystemInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SystemInfoModelFactory2(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SystemInfoModel get() {
    SystemInfoModel model = new SystemInfoModel(repositoryManagerProvider.get());
    model.dependency = gsonProvider.get();
    model.application = applicationProvider.get();
    return model;
  }

  public static SystemInfoModelFactory2 create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new SystemInfoModelFactory2(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
