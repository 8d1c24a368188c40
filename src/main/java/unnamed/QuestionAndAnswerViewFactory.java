/*
 * Supplies the QuestionAndAnswerContract.View stored in QuestionAndAnswerModule, and reads it from
 * the module on each get.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class QuestionAndAnswerViewFactory implements Factory {

    private final QuestionAndAnswerModule module;

@Override
    public Object get (){
        return
        provideView ();
    }

    public QuestionAndAnswerViewFactory (QuestionAndAnswerModule module){
        this.module = module;
    }

public QuestionAndAnswerContract.View provideView () {
    // If the module was built with a null view, this throws a NullPointerException with this
    // message rather than injecting null.
    return
            Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
}

            public static QuestionAndAnswerViewFactory create (QuestionAndAnswerModule module){
            return
            new
            QuestionAndAnswerViewFactory (module);
        }
}
