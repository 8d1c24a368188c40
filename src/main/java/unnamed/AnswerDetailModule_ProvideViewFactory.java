/*
 * Dagger factory that returns the answer-detail View2 held by an AnswerDetailModule on each get()
 * or provideView() call.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class AnswerDetailModule_ProvideViewFactory
    implements Factory {
  private final AnswerDetailModule module;

  public AnswerDetailModule_ProvideViewFactory(AnswerDetailModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return provideView();
  }

  public static AnswerDetailModule_ProvideViewFactory create(AnswerDetailModule module) {
    return new AnswerDetailModule_ProvideViewFactory(module);
  }

  /**
   * A view passed as null to the module's constructor fails here with the quoted message.
   */
  public AnswerDetailContract.View2 provideView() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
