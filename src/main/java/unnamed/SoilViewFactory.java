/*
 * Supplies the SoilProvinceContract.View2 held by SoilModule, and reads it from the module on each
 * get.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class SoilViewFactory implements Factory {

    private final SoilModule module;

@Override
    public Object get (){
        return
        provideView ();
    }

    public SoilViewFactory (SoilModule module){
        this.module = module;
    }

public SoilProvinceContract.View2 provideView () {
    // Throws a NullPointerException with this message when the module's view is null.
    return
            Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
}

            public static SoilViewFactory create (SoilModule module){
            return
            new
            SoilViewFactory (module);
        }
}
