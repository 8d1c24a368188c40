/*
 * Dagger factory for the answer-post list: get() and provideList() return whatever the module's
 * provideList builds, which is a new empty ArrayList on each call.
 */
package unnamed;

import com.welravia.crops.mvp.model.entity.AnswersInfo;

import java.util.List;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class AnswerDetailModule_ProvideListFactory
    implements Factory {
  private final AnswerDetailModule module;

  public AnswerDetailModule_ProvideListFactory(AnswerDetailModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return provideList();
  }

  public static AnswerDetailModule_ProvideListFactory create(AnswerDetailModule module) {
    return new AnswerDetailModule_ProvideListFactory(module);
  }

  /**
   * A null list from the module fails here with the quoted message.
   */
  public List<AnswersInfo.AnswerPostInfoListEntity> provideList() {
    return Preconditions.checkNotNull(
        module.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
