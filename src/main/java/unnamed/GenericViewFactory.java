/*
 * Hands out the ErrorContract.View2 returned by ModifyNickNameModule.provideView, and calls the
 * module again on every get.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class GenericViewFactory implements Factory {

    private final ModifyNickNameModule module;

@Override
    public Object get (){
        return
        provideView ();
    }

    public GenericViewFactory (ModifyNickNameModule module){
        this.module = module;
    }

public ErrorContract.View2 provideView () {
    // When module.provideView() returns null, checkNotNull throws a NullPointerException with this
    // message, so a missing view fails at injection time.
    return
            Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
}

            public static GenericViewFactory create (ModifyNickNameModule module){
            return
            new
            GenericViewFactory(module);
        }
}
