/*
 * Creates a NewsListAdapter by fetching the news list from the provider and passing it to
 * NewsListModule.provideAdapter, which binds it to the item_news layout. Each get builds a new
 * adapter.
 */
package unnamed;

import com.welravia.crops.mvp.model.entity.NewsInfo;
import com.welravia.crops.mvp.ui.adapter.NewsListAdapter;

import java.util.List;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class NewsListAdapterFactory implements Factory {

    private final NewsListModule module;

@Override
    public Object get (){
        return
        provideAdapter ();
    }

    public NewsListAdapterFactory (NewsListModule module, Provider < List < NewsInfo>> provider){
        this.module = module;
        this.provider =
        provider;
        }

private final Provider<List<NewsInfo>> provider;

public NewsListAdapter provideAdapter () {
    // The list from provider.get() goes straight to the module. A null adapter throws a
    // NullPointerException with this message.
    return
            Preconditions.checkNotNull(module.provideAdapter(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
}

            public static NewsListAdapterFactory create (NewsListModule module, Provider < List < NewsInfo>> provider){
            return
            new
            NewsListAdapterFactory (module, provider);
}
}
