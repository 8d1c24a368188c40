/*
 * Produces KnowledgeHotWordContract.Model by taking a SearchAgriKnowModel from the provider and
 * passing it through SearchAgriKnowModule.provideModel, which returns the same object.
 */
package unnamed;

import com.welravia.crops.mvp.model.SearchAgriKnowModel;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class SearchAgriKnowModelFactory implements Factory {

    private final SearchAgriKnowModule module;

@Override
    public Object get (){
        return
        provideModel ();
    }

    public SearchAgriKnowModelFactory (SearchAgriKnowModule module, Provider < SearchAgriKnowModel > provider){
        this.module = module;
        this.provider =
        provider;
        }

private final Provider<SearchAgriKnowModel> provider;

public KnowledgeHotWordContract.Model provideModel () {
    // provider.get() runs on every call, before the module method. A null result throws a
    // NullPointerException with this message, so injection fails instead of storing null.
    return
            Preconditions.checkNotNull(module.provideModel(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
}

            public static SearchAgriKnowModelFactory create (SearchAgriKnowModule module, Provider < SearchAgriKnowModel > provider){
            return
            new
            SearchAgriKnowModelFactory (module, provider);
}
}
