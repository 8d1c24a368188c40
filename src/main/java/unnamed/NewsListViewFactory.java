/*
 * Returns the NewsListContract.View held by NewsListModule, and asks the module on each get.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class NewsListViewFactory implements Factory {

    private final NewsListModule module;

@Override
    public Object get (){
        return
        provideView ();
    }

    public NewsListViewFactory (NewsListModule module){
        this.module = module;
    }

public NewsListContract.View provideView () {
    // If the module was built with a null view, this throws a NullPointerException with this
    // message.
    return
            Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
}

            public static NewsListViewFactory create (NewsListModule module){
            return
            new
            NewsListViewFactory (module);
        }
}
