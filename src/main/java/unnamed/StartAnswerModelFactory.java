/*
 * Produces GuideContract.Model by fetching a StartAnswerModel from the provider and passing it
 * through StartAnswerModule.provideModel, which returns the same object.
 */
package unnamed;

import com.welravia.crops.mvp.model.StartAnswerModel;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class StartAnswerModelFactory implements Factory {

    private final StartAnswerModule module;

@Override
    public Object get (){
        return
        provideModel ();
    }

    public StartAnswerModelFactory (StartAnswerModule module, Provider < StartAnswerModel > provider){
        this.module = module;
        this.provider =
        provider;
        }

private final Provider<StartAnswerModel> provider;

public GuideContract.Model provideModel () {
    // provider.get() runs before the module on every call. A null result makes checkNotNull throw
    // a NullPointerException with this message.
    return
            Preconditions.checkNotNull(module.provideModel(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
}

            public static StartAnswerModelFactory create (StartAnswerModule module, Provider < StartAnswerModel > provider){
            return
            new
            StartAnswerModelFactory (module, provider);
}
}
