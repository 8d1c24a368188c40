/*
 * Returns the GuideContract.View2 held by StartAnswerModule, and calls the module on each get.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class StartAnswerViewFactory implements Factory {

    private final StartAnswerModule module;

@Override
    public Object get (){
        return
        provideView ();
    }

    public StartAnswerViewFactory (StartAnswerModule module){
        this.module = module;
    }

public GuideContract.View2 provideView () {
    // If the module was built with a null view, this throws a NullPointerException with the
    // message below instead of returning null.
    return
            Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
}

            public static StartAnswerViewFactory create (StartAnswerModule module){
            return
            new
            StartAnswerViewFactory (module);
        }
}
