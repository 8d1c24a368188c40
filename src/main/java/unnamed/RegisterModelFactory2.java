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
public final class RegisterModelFactory2 implements Factory<RegisterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RegisterModelFactory2(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RegisterModel get() {
    RegisterModel instance = new RegisterModel(repositoryManagerProvider.get());
    instance.dependency = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  public static RegisterModelFactory2 create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new RegisterModelFactory2(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
