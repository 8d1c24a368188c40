/*
 * Supplies the NewsContract.View stored in NewsModule, and reads it from the module on each get.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class NewsViewFactory implements Factory {

    private final NewsModule module;

@Override
    public Object get (){
        return
        provideView ();
    }

    public NewsViewFactory (NewsModule module){
        this.module = module;
    }

public NewsContract.View provideView () {
    // Throws a NullPointerException with this message if the module's view is null.
    return
            Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
}

            public static NewsViewFactory create (NewsModule module){
            return
            new
            NewsViewFactory (module);
        }
}
