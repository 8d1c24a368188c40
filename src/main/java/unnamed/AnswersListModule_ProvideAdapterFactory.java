/*
 * Dagger factory for the answers-list adapter: get() takes an AnswersInfo list from listProvider,
 * has the module build a HomeQuestionAdapterNew around it, and returns the adapter as Object for
 * the caller to cast.
 */
package unnamed;

import com.welravia.crops.mvp.model.entity.AnswersInfo;
import com.welravia.crops.mvp.ui.adapter.HomeQuestionAdapterNew;

import java.util.List;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class AnswersListModule_ProvideAdapterFactory
    implements Factory {
  private final AnswersListModule module;

  private final Provider<List<AnswersInfo>> listProvider;

  public AnswersListModule_ProvideAdapterFactory(
      AnswersListModule module, Provider<List<AnswersInfo>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public Object get() {
    return provideAdapter();
  }

  public static AnswersListModule_ProvideAdapterFactory create(
      AnswersListModule module, Provider<List<AnswersInfo>> listProvider) {
    return new AnswersListModule_ProvideAdapterFactory(module, listProvider);
  }

  /**
   * The list provider is asked on every call; a null adapter from the module fails here with the
   * quoted message.
   */
  public HomeQuestionAdapterNew provideAdapter() {
    return Preconditions.checkNotNull(
        module.provideAdapter(listProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
