/*
 * Returns the AnswerSearchContract.View2 stored in SearchAnswersModule, and reads it from the
 * module on each get.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class SearchAnswersViewFactory implements Factory {

    private final SearchAnswersModule module;

@Override
    public Object get (){
        return
        provideView ();
    }

    public SearchAnswersViewFactory (SearchAnswersModule module){
        this.module = module;
    }

public AnswerSearchContract.View2 provideView () {
    // If the module was built with a null view, this throws a NullPointerException with the
    // message below.
    return
            Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
}

            public static SearchAnswersViewFactory create (SearchAnswersModule module){
            return
            new
            SearchAnswersViewFactory (module);
        }
}
