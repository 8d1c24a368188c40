/*
 * Resolves NewsListContract.Model by taking a NewsListModel from the provider and passing it
 * through NewsListModule.provideModel, which returns the same object.
 */
package unnamed;

import com.welravia.crops.mvp.model.NewsListModel;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class NewsListModelFactory implements Factory {

    private final NewsListModule module;

@Override
    public Object get (){
        return
        provideModel ();
    }

    public NewsListModelFactory (NewsListModule module, Provider < NewsListModel > provider){
        this.module = module;
        this.provider =
        provider;
        }

private final Provider<NewsListModel> provider;

public NewsListContract.Model provideModel () {
    // The provider runs on every call, before the module. A null result throws a
    // NullPointerException with this message.
    return
            Preconditions.checkNotNull(module.provideModel(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
}

            public static NewsListModelFactory create (NewsListModule module, Provider < NewsListModel > provider){
            return
            new
            NewsListModelFactory (module, provider);
}
}
