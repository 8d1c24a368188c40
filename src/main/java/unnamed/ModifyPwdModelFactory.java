/*
 * Resolves RetryContract.Model by fetching a ModifyPwdModel from the provider and passing it
 * through ModifyPwdModule.provideModel, which returns the same object. The provider is asked on
 * each get, so whether the model is shared depends on that provider.
 */
package unnamed;

import com.welravia.crops.mvp.model.ModifyPwdModel;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ModifyPwdModelFactory implements Factory {

    private final ModifyPwdModule module;

@Override
    public Object get (){
        return
        provideModel ();
    }

    public ModifyPwdModelFactory (ModifyPwdModule module, Provider < ModifyPwdModel > provider){
        this.module = module;
        this.provider =
        provider;
        }

private final Provider<ModifyPwdModel> provider;

public RetryContract.Model provideModel () {
    // provider.get() runs before the module call. A null result throws a NullPointerException with
    // this message.
    return
            Preconditions.checkNotNull(module.provideModel(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
}

            public static ModifyPwdModelFactory create (ModifyPwdModule module, Provider < ModifyPwdModel > provider){
            return
            new
            ModifyPwdModelFactory (module, provider);
}
}
