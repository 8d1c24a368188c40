/*
 * Dagger factory for AgriKnowCollecctModel. It holds providers for the repository manager, Gson
 * and Application, and on each get() it builds the model from the first, then assigns the other
 * two to dataService and application. create wraps the constructor.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.welravia.crops.mvp.model.AgriKnowCollecctModel;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds AgriKnowCollecctModel on the repository manager and sets its Gson and Application fields.
 */
public final class AgriKnowCollecctModel_Factory implements Factory<AgriKnowCollecctModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AgriKnowCollecctModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AgriKnowCollecctModel get() {
    // Every call constructs a separate model. The Gson and Application fields are assigned only
    // after construction, so the constructor cannot read them.
    AgriKnowCollecctModel model = new AgriKnowCollecctModel(repositoryManagerProvider.get());
    model.dataService = gsonProvider.get();
    model.application = applicationProvider.get();
    return model;
  }

  public static AgriKnowCollecctModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // Takes the same providers, in the same order, as the constructor.
    return new AgriKnowCollecctModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
