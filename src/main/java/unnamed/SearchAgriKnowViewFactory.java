/*
 * Supplies the KnowledgeHotWordContract.View2 held by SearchAgriKnowModule, and calls the module
 * on each get.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class SearchAgriKnowViewFactory implements Factory {

    private final SearchAgriKnowModule module;

@Override
    public Object get (){
        return
        provideView ();
    }

    public SearchAgriKnowViewFactory (SearchAgriKnowModule module){
        this.module = module;
    }

public KnowledgeHotWordContract.View2 provideView () {
    // If the module was built with a null view, this throws a NullPointerException with this
    // message instead of returning null.
    return
            Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
}

            public static SearchAgriKnowViewFactory create (SearchAgriKnowModule module){
            return
            new
            SearchAgriKnowViewFactory (module);
        }
}
