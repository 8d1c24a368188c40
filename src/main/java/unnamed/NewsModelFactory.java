/*
 * Resolves NewsContract.Model by fetching a NewsModel from the provider and passing it through
 * NewsModule.provideModel unchanged.
 */
package unnamed;

import com.welravia.crops.mvp.model.NewsModel;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class NewsModelFactory implements Factory {

    private final NewsModule module;

@Override
    public Object get (){
        return
        provideModel ();
    }

    public NewsModelFactory (NewsModule module, Provider < NewsModel > provider){
        this.module = module;
        this.provider =
        provider;
        }

private final Provider<NewsModel> provider;

public NewsContract.Model provideModel () {
    // Each call asks the provider again. A null from the module throws a NullPointerException with
    // this message.
    return
            Preconditions.checkNotNull(module.provideModel(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
}

            public static NewsModelFactory create (NewsModule module, Provider < NewsModel > provider){
            return
            new
            NewsModelFactory (module, provider);
}
}
