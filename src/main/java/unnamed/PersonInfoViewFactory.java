package unnamed;

/**
 * Factory exposing the view held by PersonInfoModule, null-checked on every call.
 */
public final class PersonInfoViewFactory implements DaggerFactory {

    private final PersonInfoModule module;

@Override
    public Object get (){
        return
        provideView ();
    }

    public PersonInfoViewFactory (PersonInfoModule module){
        this.module = module;
    }

/**
 * Throws with the message below when the module was created with a null view.
 */
public PersonInfoContract.View provideView () {
    return
            DaggerPreconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
}

            /**
             * Static creation helper. The module argument is not validated.
             */
            public static PersonInfoViewFactory create (PersonInfoModule module){
            return
            new
            PersonInfoViewFactory (module);
        }
}
