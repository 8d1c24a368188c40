/*
 * Supplies the question list that AnswersListModule.provideList() returns, asking the module again
 * on each get().
 */
package unnamed;

import com.welravia.crops.mvp.model.entity.AnswersInfo;

import java.util.List;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Serves the module's list of questions, which the adapter wraps.
 */
public final class AnswersInfoListFactory implements Factory<List<AnswersInfo>> {
  private final AnswersListModule module;

  public AnswersInfoListFactory(AnswersListModule module) {
    this.module = module;
  }

  @Override
  public List<AnswersInfo> get() {
    // checkNotNull throws a NullPointerException carrying this message if the module returns null,
    // so no injected member ever receives a null list.
    return Preconditions.checkNotNull(
        module.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AnswersInfoListFactory create(AnswersListModule module) {
    return new AnswersInfoListFactory(module);
  }
}
