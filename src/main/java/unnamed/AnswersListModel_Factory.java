/*
 * Makes a new AnswersListModel on each get(). The repository manager is the constructor argument,
 * and the Gson and Application providers then fill dataService and application. All three
 * providers are called per request, so those objects are shared across models only if the
 * providers' scoping makes them so. Components create this factory through the static create()
 * method.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.welravia.crops.mvp.model.AnswersListModel;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds a new AnswersListModel on every get() and fills its Gson and Application fields.
 */
public final class AnswersListModel_Factory implements Factory<AnswersListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AnswersListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AnswersListModel get() {
    // The constructor runs before either field is assigned, so it cannot depend on dataService or
    // application.
    AnswersListModel instance = new AnswersListModel(repositoryManagerProvider.get());
    instance.dataService = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  public static AnswersListModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new AnswersListModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
