/*
 * Returns the RetryContract.View2 stored in ModifyPwdModule on each get.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ModifyPwdViewFactory implements Factory {

    private final ModifyPwdModule module;

@Override
    public Object get (){
        return
        provideView ();
    }

    public ModifyPwdViewFactory (ModifyPwdModule module){
        this.module = module;
    }

public RetryContract.View2 provideView () {
    // If the module was built with a null view, this throws a NullPointerException with the
    // message below rather than injecting null.
    return
            Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
}

            public static ModifyPwdViewFactory create (ModifyPwdModule module){
            return
            new
            ModifyPwdViewFactory (module);
        }
}
