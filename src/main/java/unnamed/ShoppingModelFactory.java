/*
 * Resolves SplashContract.Model by taking a ShoppingModel from the provider and passing it through
 * ShoppingModule.provideModel, which returns the same object.
 */
package unnamed;

import com.welravia.crops.mvp.model.ShoppingModel;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ShoppingModelFactory implements Factory {

    private final ShoppingModule module;

@Override
    public Object get (){
        return
        provideModel ();
    }

    public ShoppingModelFactory (ShoppingModule module, Provider < ShoppingModel > provider){
        this.module = module;
        this.provider =
        provider;
        }

private final Provider<ShoppingModel> provider;

public SplashContract.Model provideModel () {
    // Each call asks the provider again, before the module. A null result throws a
    // NullPointerException with this message.
    return
            Preconditions.checkNotNull(module.provideModel(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
}

            public static ShoppingModelFactory create (ShoppingModule module, Provider < ShoppingModel > provider){
            return
            new
            ShoppingModelFactory (module, provider);
}
}
