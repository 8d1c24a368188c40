/*
 * Resolves AnswerSearchContract.Model by fetching a SearchAnswersModel from the provider and
 * routing it through SearchAnswersModule.provideModel, which returns it unchanged.
 */
package unnamed;

import com.welravia.crops.mvp.model.SearchAnswersModel;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class SearchAnswersModelFactory implements Factory {

    private final SearchAnswersModule module;

@Override
    public Object get (){
        return
        provideModel ();
    }

    public SearchAnswersModelFactory (SearchAnswersModule module, Provider < SearchAnswersModel > provider){
        this.module = module;
        this.provider =
        provider;
        }

private final Provider<SearchAnswersModel> provider;

public AnswerSearchContract.Model provideModel () {
    // The provider is queried on each call, so this factory caches nothing. A null from the module
    // throws a NullPointerException with this message.
    return
            Preconditions.checkNotNull(module.provideModel(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
}

            public static SearchAnswersModelFactory create (SearchAnswersModule module, Provider < SearchAnswersModel > provider){
            return
            new
            SearchAnswersModelFactory (module, provider);
}
}
