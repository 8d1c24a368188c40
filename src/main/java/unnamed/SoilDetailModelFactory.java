/*
 * Produces SoilDetailContract.Model by fetching a SoilDetailModel from the provider and handing it
 * to SoilDetailModule.provideModel, which returns it as is.
 */
package unnamed;

import com.welravia.crops.mvp.model.SoilDetailModel;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class SoilDetailModelFactory implements Factory {

    private final SoilDetailModule module;

@Override
    public Object get (){
        return
        provideModel ();
    }

    public SoilDetailModelFactory (SoilDetailModule module, Provider < SoilDetailModel > provider){
        this.module = module;
        this.provider =
        provider;
        }

private final Provider<SoilDetailModel> provider;

public SoilDetailContract.Model provideModel () {
    // The provider runs on every call, so any sharing of one model depends on that provider. A
    // null result throws a NullPointerException with this message.
    return
            Preconditions.checkNotNull(module.provideModel(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
}

            public static SoilDetailModelFactory create (SoilDetailModule module, Provider < SoilDetailModel > provider){
            return
            new
            SoilDetailModelFactory (module, provider);
}
}
