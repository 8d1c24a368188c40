/*
 * Creates ExpertDetailModel instances for Dagger: get() builds the model from the repository
 * manager, then sets its two fields from the Gson and Application providers. The three providers
 * are only stored until get() runs. Each call asks them again and returns a distinct model, and
 * nothing is cached here.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.welravia.crops.mvp.model.ExpertDetailModel;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds a new ExpertDetailModel on every get() and fills its Gson and Application fields.
 */
public final class ExpertDetailModel_Factory implements Factory<ExpertDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ExpertDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ExpertDetailModel get() {
    // The repository manager goes in through the constructor, but dataService and application are
    // set only after construction returns, so the constructor cannot use them yet.
    ExpertDetailModel instance = new ExpertDetailModel(repositoryManagerProvider.get());
    instance.dataService = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  public static ExpertDetailModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ExpertDetailModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
