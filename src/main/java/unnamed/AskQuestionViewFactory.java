/*
 * Dagger factory for the ask-a-question view binding: each get() reads the view out of
 * AskQuestionModule through provideView and throws NullPointerException with the given message
 * when the module holds null.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Provides the view held by AskQuestionModule.
 */
public final class AskQuestionViewFactory implements Factory<ProvinceContract.View2> {
    private final AskQuestionModule module;

    public AskQuestionViewFactory(AskQuestionModule module) {
        this.module = module;
    }

    @Override
    public ProvinceContract.View2 get() {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AskQuestionViewFactory create(AskQuestionModule module) {
        return new AskQuestionViewFactory(module);
    }
}
