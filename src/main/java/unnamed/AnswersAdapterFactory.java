/*
 * Builds an AnswersListAdapter for injection by asking the provider for the answers list and
 * passing it to SearchAnswersModule.provideAdapter. get and provideAdapter do the same work, and
 * each call fetches the list again and builds a new adapter.
 */
package unnamed;

import com.welravia.crops.mvp.model.entity.AnswersInfo;
import com.welravia.crops.mvp.ui.adapter.AnswersListAdapter;

import java.util.List;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class AnswersAdapterFactory implements Factory {

    private final SearchAnswersModule module;

@Override
    public Object get (){
        return
        provideAdapter ();
    }

    public AnswersAdapterFactory (SearchAnswersModule module, Provider < List < AnswersInfo >> provider){
        this.module = module;
        this.provider =
        provider;
        }

private final Provider<List<AnswersInfo>> provider;

public AnswersListAdapter provideAdapter () {
    // If the module returns a null adapter, checkNotNull throws a NullPointerException with this
    // message instead of returning.
    return
            Preconditions.checkNotNull(module.provideAdapter(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
}

            public static AnswersAdapterFactory create (SearchAnswersModule module, Provider < List < AnswersInfo >> provider){
            return
            new
            AnswersAdapterFactory (module, provider);
}
}
