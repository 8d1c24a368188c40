/*
 * Supplies SearchAgriKnowModel objects to Dagger. The three providers are only stored when the
 * factory is built, so building it does no work. Each get() then asks all three providers again,
 * and the model is built before its two extra fields are filled.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.welravia.crops.mvp.model.SearchAgriKnowModel;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds a new SearchAgriKnowModel on every get() and fills its Gson and Application fields.
 */
public final class SearchAgriKnowModel_Factory implements Factory<SearchAgriKnowModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SearchAgriKnowModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SearchAgriKnowModel get() {
    // The fields are assigned after construction, so dependency and application are still null
    // while SearchAgriKnowModel's constructor runs.
    SearchAgriKnowModel instance = new SearchAgriKnowModel(repositoryManagerProvider.get());
    instance.dependency = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  /**
   * Equivalent to the constructor; whether models share one Gson or repository manager depends
   * only on the providers passed in.
   */
  public static SearchAgriKnowModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new SearchAgriKnowModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
