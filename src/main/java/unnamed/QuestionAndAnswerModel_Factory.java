/*
 * Dagger factory for QuestionAndAnswerModel. It stores providers for the repository manager, Gson
 * and Application, and each get() draws one value from each to produce a separate model.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.welravia.crops.mvp.model.QuestionAndAnswerModel;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds a new QuestionAndAnswerModel on every get() and fills its Gson and Application fields.
 */
public final class QuestionAndAnswerModel_Factory implements Factory<QuestionAndAnswerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public QuestionAndAnswerModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public QuestionAndAnswerModel get() {
    // Only the repository manager is a constructor argument, so QuestionAndAnswerModel's
    // constructor runs before dependency and application are assigned.
    QuestionAndAnswerModel instance = new QuestionAndAnswerModel(repositoryManagerProvider.get());
    instance.dependency = gsonProvider.get();
    // Provider results are written without a null check; a null Application stays null in the
    // model.
    instance.application = applicationProvider.get();
    return instance;
  }

  /**
   * Static shortcut for the constructor; no provider is called here.
   */
  public static QuestionAndAnswerModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new QuestionAndAnswerModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
