/*
 * Supplies the NewsDetailContract.View held by NewsDetailModule, and reads it from the module on
 * each get.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class NewsDetailViewFactory implements Factory {

    private final NewsDetailModule module;

@Override
    public Object get (){
        return
        provideView ();
    }

    public NewsDetailViewFactory (NewsDetailModule module){
        this.module = module;
    }

public NewsDetailContract.View provideView () {
    // If the module was built with a null view, this throws a NullPointerException carrying this
    // message.
    return
            Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
}

            public static NewsDetailViewFactory create (NewsDetailModule module){
            return
            new
            NewsDetailViewFactory (module);
        }
}
