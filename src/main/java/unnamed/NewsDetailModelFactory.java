/*
 * Produces NewsDetailContract.Model by taking a NewsDetailModel from the provider and routing it
 * through NewsDetailModule.provideModel, which returns it unchanged.
 */
package unnamed;

import com.welravia.crops.mvp.model.NewsDetailModel;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class NewsDetailModelFactory implements Factory {

    private final NewsDetailModule module;

@Override
    public Object get (){
        return
        provideModel ();
    }

    public NewsDetailModelFactory (NewsDetailModule module, Provider < NewsDetailModel > provider){
        this.module = module;
        this.provider =
        provider;
        }

private final Provider<NewsDetailModel> provider;

public NewsDetailContract.Model provideModel () {
    // The provider is called each time, so this factory keeps no instance of its own. A null from
    // the module throws a NullPointerException with this message.
    return
            Preconditions.checkNotNull(module.provideModel(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
}

            public static NewsDetailModelFactory create (NewsDetailModule module, Provider < NewsDetailModel > provider){
            return
            new
            NewsDetailModelFactory (module, provider);
}
}
