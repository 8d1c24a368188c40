/*
 * Resolves SoilProvinceContract.Model by taking a SoilModel from the provider and passing it
 * through SoilModule.provideModel unchanged.
 */
package unnamed;

import com.welravia.crops.mvp.model.SoilModel;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class SoilModelFactory implements Factory {

    private final SoilModule module;

@Override
    public Object get (){
        return
        provideModel ();
    }

    public SoilModelFactory (SoilModule module, Provider < SoilModel > provider){
        this.module = module;
        this.provider =
        provider;
        }

private final Provider<SoilModel> provider;

public SoilProvinceContract.Model provideModel () {
    // Each call queries the provider again. If the module returns null, checkNotNull throws a
    // NullPointerException with this message.
    return
            Preconditions.checkNotNull(module.provideModel(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
}

            public static SoilModelFactory create (SoilModule module, Provider < SoilModel > provider){
            return
            new
            SoilModelFactory (module, provider);
}
}
