/*
 * Returns on every get() the AnswerListContract.View2 that AnswersListModule.provideView() gives
 * back, and throws a NullPointerException with the message below when that is null.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Serves the view the module holds.
 */
public final class AnswersViewFactory implements Factory<AnswerListContract.View2> {
  private final AnswersListModule module;

  public AnswersViewFactory(AnswersListModule module) {
    this.module = module;
  }

  @Override
  public AnswerListContract.View2 get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AnswersViewFactory create(AnswersListModule module) {
    return new AnswersViewFactory(module);
  }
}
