/*
 * Returns on every get() the view that ApplySoilModule stores from its constructor.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Factory exposing the MessageContract.View2 held by ApplySoilModule.
 */
public final class ApplySoilViewFactory implements Factory<MessageContract.View2> {
    private final ApplySoilModule module;

    public ApplySoilViewFactory(ApplySoilModule module) {
        this.module = module;
    }

    @Override
    public MessageContract.View2 get() {
        // A module built with a null view makes this throw a NullPointerException, so the failure
        // shows at injection time and not later.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ApplySoilViewFactory create(ApplySoilModule module) {
        return new ApplySoilViewFactory(module);
    }
}
