/*
 * Supplies the SplashContract.View2 held by ShoppingModule, and calls the module on each get.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ShoppingViewFactory implements Factory {

    private final ShoppingModule module;

@Override
    public Object get (){
        return
        provideView ();
    }

    public ShoppingViewFactory (ShoppingModule module){
        this.module = module;
    }

public SplashContract.View2 provideView () {
    // Throws a NullPointerException with this message if the module's view is null, so a missing
    // view fails at injection time.
    return
            Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
}

            public static ShoppingViewFactory create (ShoppingModule module){
            return
            new
            ShoppingViewFactory (module);
        }
}
