/*
 * Produces PersonInfoContract.Model by taking a PersonInfoModel from the provider and handing it
 * to PersonInfoModule.provideModel, which returns it as is.
 */
package unnamed;

import com.welravia.crops.mvp.model.PersonInfoModel;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class PersonInfoModelFactory implements Factory {

    private final PersonInfoModule module;

@Override
    public Object get (){
        return
        provideModel ();
    }

    public PersonInfoModelFactory (PersonInfoModule module, Provider < PersonInfoModel > provider){
        this.module = module;
        this.provider =
        provider;
        }

private final Provider<PersonInfoModel> provider;

public PersonInfoContract.Model provideModel () {
    // The provider is queried on every call, so any reuse of one model instance depends on that
    // provider. A null result throws a NullPointerException with this message.
    return
            Preconditions.checkNotNull(module.provideModel(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
}

            public static PersonInfoModelFactory create (PersonInfoModule module, Provider < PersonInfoModel > provider){
            return
            new
            PersonInfoModelFactory (module, provider);
}
}
