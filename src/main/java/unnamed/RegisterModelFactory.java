/*
 * Resolves OfflineContract.Model by fetching a RegisterModel from the provider and passing it
 * through RegisterModule.provideModel, which returns it unchanged.
 */
package unnamed;

import com.welravia.crops.mvp.model.RegisterModel;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class RegisterModelFactory implements Factory {

    private final RegisterModule module;

@Override
    public Object get (){
        return
        provideModel ();
    }

    public RegisterModelFactory (RegisterModule module, Provider < RegisterModel > provider){
        this.module = module;
        this.provider =
        provider;
        }

private final Provider<RegisterModel> provider;

public OfflineContract.Model provideModel () {
    // Each call asks the provider again. If the module returns null, checkNotNull throws a
    // NullPointerException with this message.
    return
            Preconditions.checkNotNull(module.provideModel(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
}

            public static RegisterModelFactory create (RegisterModule module, Provider < RegisterModel > provider){
            return
            new
            RegisterModelFactory (module, provider);
}
}
