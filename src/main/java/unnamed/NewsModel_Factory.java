/*
 * Dagger factory producing NewsModel. Providers for the repository manager, Gson and Application
 * are stored once, and get() reads them in that order to build and fill a model.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.welravia.crops.mvp.model.NewsModel;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds a new NewsModel on every get() and fills its Gson and Application fields.
 */
public final class NewsModel_Factory implements Factory<NewsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public NewsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NewsModel get() {
    // Each call makes a new NewsModel; whether the repository manager, Gson or Application are
    // shared depends on the providers passed in.
    NewsModel instance = new NewsModel(repositoryManagerProvider.get());
    instance.dependency = gsonProvider.get();
    // Values are stored as the providers return them, null included.
    instance.application = applicationProvider.get();
    return instance;
  }

  /**
   * Same as calling the constructor.
   */
  public static NewsModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new NewsModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
