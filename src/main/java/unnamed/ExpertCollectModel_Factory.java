/*
 * Creates a new ExpertCollectModel on each get(). The repository manager goes to the constructor,
 * then Gson and Application are set on the model's dataService and application fields. Nothing is
 * cached here, so sharing one model is left to the caller, for example by wrapping this factory in
 * DoubleCheck.provider as the components here do with their model factories.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.welravia.crops.mvp.model.ExpertCollectModel;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds ExpertCollectModel on the repository manager and sets its Gson and Application fields.
 */
public final class ExpertCollectModel_Factory implements Factory<ExpertCollectModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ExpertCollectModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ExpertCollectModel get() {
    // The model is returned only after both fields are set, so no caller of get() sees it
    // half-filled.
    ExpertCollectModel model = new ExpertCollectModel(repositoryManagerProvider.get());
    model.dataService = gsonProvider.get();
    model.application = applicationProvider.get();
    return model;
  }

  /**
   * create only stores the three providers; none of them is called until get().
   */
  public static ExpertCollectModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ExpertCollectModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
