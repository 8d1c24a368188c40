/*
 * Dagger factory for ModifyPwdModel. It keeps three providers and asks them only inside get(), so
 * every call builds a separate model from the repository manager and then assigns dataService and
 * application.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.welravia.crops.mvp.model.ModifyPwdModel;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds a new ModifyPwdModel on every get() and fills its Gson and Application fields.
 */
public final class ModifyPwdModel_Factory implements Factory<ModifyPwdModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ModifyPwdModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ModifyPwdModel get() {
    // The fields are assigned after construction, so ModifyPwdModel's constructor runs before
    // dataService or application hold these values.
    ModifyPwdModel instance = new ModifyPwdModel(repositoryManagerProvider.get());
    instance.dataService = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  /**
   * Same as calling the constructor, as a static entry point; no provider is called here.
   */
  public static ModifyPwdModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ModifyPwdModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
