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
public final class NewsListModelFactory2 implements Factory<NewsListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public NewsListModelFactory2(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NewsListModel get() {
    NewsListModel instance = new NewsListModel(repositoryManagerProvider.get());
    instance.dependency = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  public static NewsListModelFactory2 create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new NewsListModelFactory2(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
