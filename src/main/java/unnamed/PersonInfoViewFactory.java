/*
 * Returns the PersonInfoContract.View held by PersonInfoModule, and calls the module on each get.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class PersonInfoViewFactory implements Factory {

    private final PersonInfoModule module;

@Override
    public Object get (){
        return
        provideView ();
    }

    public PersonInfoViewFactory (PersonInfoModule module){
        this.module = module;
    }

public PersonInfoContract.View provideView () {
    // If the module was built with a null view, this throws a NullPointerException with the
    // message below instead of returning null.
    return
            Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
}

            public static PersonInfoViewFactory create (PersonInfoModule module){
            return
            new
            PersonInfoViewFactory (module);
        }
}
