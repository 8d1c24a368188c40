/*
 * Returns the OfflineContract.View2 held by RegisterModule, and asks the module on each get.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class RegisterViewFactory implements Factory {

    private final RegisterModule module;

@Override
    public Object get (){
        return
        provideView ();
    }

    public RegisterViewFactory (RegisterModule module){
        this.module = module;
    }

public OfflineContract.View2 provideView () {
    // Throws a NullPointerException with this message when the module's view is null.
    return
            Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
}

            public static RegisterViewFactory create (RegisterModule module){
            return
            new
            RegisterViewFactory (module);
        }
}
