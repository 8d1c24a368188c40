/*
 * Dagger factory for the answer-detail adapter: get() first takes a list from listProvider, then
 * has the module wrap it in an AnswerDetailAdapter, and returns the adapter as Object for the
 * caller to cast.
 */
package unnamed;

import com.welravia.crops.mvp.model.entity.AnswersInfo;
import com.welravia.crops.mvp.ui.adapter.AnswerDetailAdapter;

import java.util.List;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class AnswerDetailModule_ProvideAdapterFactory
    implements Factory {
  private final AnswerDetailModule module;

  private final Provider<List<AnswersInfo.AnswerPostInfoListEntity>> listProvider;

  public AnswerDetailModule_ProvideAdapterFactory(
      AnswerDetailModule module,
      Provider<List<AnswersInfo.AnswerPostInfoListEntity>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public Object get() {
    return provideAdapter();
  }

  public static AnswerDetailModule_ProvideAdapterFactory create(
      AnswerDetailModule module,
      Provider<List<AnswersInfo.AnswerPostInfoListEntity>> listProvider) {
    return new AnswerDetailModule_ProvideAdapterFactory(module, listProvider);
  }

  /**
   * The list provider is asked on every call, so an unscoped list binding gives each adapter a new
   * empty list; a null adapter fails with the quoted message.
   */
  public AnswerDetailAdapter provideAdapter() {
    return Preconditions.checkNotNull(
        module.provideAdapter(listProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
