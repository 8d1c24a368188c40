/*
 * Builds a ForgetPwdModel each time get() is called: the repository manager feeds the constructor,
 * then the Gson and Application values are assigned to the new object's fields. Providers are
 * resolved lazily inside get(), not when the factory is created, and every call yields a separate
 * instance.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.welravia.crops.mvp.model.ForgetPwdModel;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds a new ForgetPwdModel on every get() and fills its Gson and Application fields.
 */
public final class ForgetPwdModel_Factory implements Factory<ForgetPwdModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ForgetPwdModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ForgetPwdModel get() {
    // Field assignment follows construction, so dataService and application are still unset while
    // the ForgetPwdModel constructor runs.
    ForgetPwdModel instance = new ForgetPwdModel(repositoryManagerProvider.get());
    instance.dataService = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  public static ForgetPwdModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ForgetPwdModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
