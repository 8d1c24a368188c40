/*
 * Supplies WelcomeModel objects to Dagger. The providers are stored untouched until get(), which
 * calls each of them every time. The repository manager goes to the constructor, and the Gson and
 * Application are set afterwards.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.welravia.crops.mvp.model.WelcomeModel;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds a new WelcomeModel on every get() and fills its Gson and Application fields.
 */
public final class WelcomeModel_Factory implements Factory<WelcomeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WelcomeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WelcomeModel get() {
    // The next two assignments happen after this constructor returns, so WelcomeModel's
    // constructor sees null for both fields.
    WelcomeModel instance = new WelcomeModel(repositoryManagerProvider.get());
    instance.dependency = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  /**
   * Same as the constructor; shared collaborators between models depend on the providers passed.
   */
  public static WelcomeModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new WelcomeModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
