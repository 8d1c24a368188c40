/*
 * Dagger factory for CropHosModel that reads each of its three providers once per get(), so
 * whether two models share a Gson or Application depends on how those providers are scoped.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.welravia.crops.mvp.model.CropHosModel;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds a new CropHosModel on every get() and fills its Gson and Application fields.
 */
public final class CropHosModel_Factory implements Factory<CropHosModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CropHosModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CropHosModel get() {
    // Only the repository manager goes through the constructor; the Gson and Application fields
    // are set afterwards, so the constructor runs before they hold values.
    CropHosModel instance = new CropHosModel(repositoryManagerProvider.get());
    // The Gson instance is stored in the field named dataService.
    instance.dataService = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  public static CropHosModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new CropHosModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
