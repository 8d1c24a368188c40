/*
 * Factory that turns three providers into NewsListModel instances. Nothing is built or fetched
 * until get(), and each get() fetches all three values again and returns a model of its own.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.welravia.crops.mvp.model.NewsListModel;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds a new NewsListModel on every get() and fills its Gson and Application fields.
 */
public final class NewsListModel_Factory implements Factory<NewsListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public NewsListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NewsListModel get() {
    // The repository manager goes through the constructor and the rest through fields, so the
    // constructor runs before dependency and application are set.
    NewsListModel instance = new NewsListModel(repositoryManagerProvider.get());
    instance.dependency = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  /**
   * Static entry point matching the constructor; the providers are stored, not called.
   */
  public static NewsListModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new NewsListModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
