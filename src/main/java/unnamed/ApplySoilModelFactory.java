/*
 * Each get() takes an ApplySoilModel from its provider, passes it through
 * ApplySoilModule.provideModel, and returns it as the MessageContract model.
 */
package unnamed;

import com.welravia.crops.mvp.model.ApplySoilModel;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Factory for the MessageContract model of the apply screen, passed through ApplySoilModule.
 */
public final class ApplySoilModelFactory implements Factory<MessageContract.Model> {
    private final ApplySoilModule module;
    private final Provider<ApplySoilModel> provider;

    public ApplySoilModelFactory(ApplySoilModule module, Provider<ApplySoilModel> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public MessageContract.Model get() {
        // If provideModel yields null, this line throws a NullPointerException with the given
        // message rather than handing null to the caller.
        return Preconditions.checkNotNull(module.provideModel(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ApplySoilModelFactory create(ApplySoilModule module, Provider<ApplySoilModel> provider) {
        return new ApplySoilModelFactory(module, provider);
    }
}
