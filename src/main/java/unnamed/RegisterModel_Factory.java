/*
 * Dagger factory for RegisterModel. Construction only keeps the providers, and get() builds the
 * model from the repository manager before writing the Gson and Application it fetches into
 * dependency and application.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.welravia.crops.mvp.model.RegisterModel;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds a new RegisterModel on every get() and fills its Gson and Application fields.
 */
public final class RegisterModel_Factory implements Factory<RegisterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RegisterModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RegisterModel get() {
    // Each call makes a separate RegisterModel; whether the injected values are shared depends on
    // how the providers were bound.
    RegisterModel instance = new RegisterModel(repositoryManagerProvider.get());
    instance.dependency = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  /**
   * Static counterpart of the constructor; it calls no provider, so values are fetched only in
   * get().
   */
  public static RegisterModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new RegisterModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
