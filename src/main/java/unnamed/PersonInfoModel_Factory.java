/*
 * Dagger factory for PersonInfoModel that leaves all work to get(). Each call takes one value from
 * each provider, passes the repository manager to the constructor, and writes Gson to dependency
 * and Application to application.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.welravia.crops.mvp.model.PersonInfoModel;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds PersonInfoModel on the repository manager and sets its Gson and Application fields.
 */
public final class PersonInfoModel_Factory implements Factory<PersonInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PersonInfoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PersonInfoModel get() {
    // The constructor sees only the repository manager; the two fields below are written after it
    // returns.
    PersonInfoModel model = new PersonInfoModel(repositoryManagerProvider.get());
    model.dependency = gsonProvider.get();
    // Provider results are stored without a null check.
    model.application = applicationProvider.get();
    return model;
  }

  /**
   * Static form of the constructor; it calls no provider.
   */
  public static PersonInfoModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new PersonInfoModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
