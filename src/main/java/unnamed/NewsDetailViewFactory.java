package unnamed;

/**
 * Factory exposing the view held by NewsDetailModule, null-checked on each request.
 */
public final class NewsDetailViewFactory implements DaggerFactory {

    private final NewsDetailModule module;

@Override
    public Object get (){
        return
        provideView ();
    }

    public NewsDetailViewFactory (NewsDetailModule module){
        this.module = module;
    }

/**
 * Throws with the message below if the module was constructed with a null view.
 */
public NewsDetailContract.View provideView () {
    return
            DaggerPreconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
}

            /**
             * Static creation helper. The module argument is not validated.
             */
            public static NewsDetailViewFactory create (NewsDetailModule module){
            return
            new
            NewsDetailViewFactory (module);
        }
}
