/*
 * Returns the SoilDetailContract.View2 stored in SoilDetailModule, and asks the module on each
 * get.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class SoilDetailViewFactory implements Factory {

    private final SoilDetailModule module;

@Override
    public Object get (){
        return
        provideView ();
    }

    public SoilDetailViewFactory (SoilDetailModule module){
        this.module = module;
    }

public SoilDetailContract.View2 provideView () {
    // If the module was built with a null view, this throws a NullPointerException with this
    // message rather than returning null.
    return
            Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
}

            public static SoilDetailViewFactory create (SoilDetailModule module){
            return
            new
            SoilDetailViewFactory (module);
        }
}
