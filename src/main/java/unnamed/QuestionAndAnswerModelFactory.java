/*
 * Resolves QuestionAndAnswerContract.Model by taking a QuestionAndAnswerModel from the provider
 * and passing it through QuestionAndAnswerModule.provideModel, which returns the same object. get
 * and provideModel do identical work.
 */
package unnamed;

import com.welravia.crops.mvp.model.QuestionAndAnswerModel;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class QuestionAndAnswerModelFactory implements Factory {

    private final QuestionAndAnswerModule module;

@Override
    public Object get (){
        return
        provideModel ();
    }

    public QuestionAndAnswerModelFactory (QuestionAndAnswerModule module, Provider < QuestionAndAnswerModel > provider){
        this.module = module;
        this.provider =
        provider;
        }

private final Provider<QuestionAndAnswerModel> provider;

public QuestionAndAnswerContract.Model provideModel () {
    // provider.get() is evaluated first, then the module call. A null result makes checkNotNull
    // throw a NullPointerException with this message.
    return
            Preconditions.checkNotNull(module.provideModel(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
}

            public static QuestionAndAnswerModelFactory create (QuestionAndAnswerModule module, Provider < QuestionAndAnswerModel > provider){
            return
            new
            QuestionAndAnswerModelFactory (module, provider);
}
}
