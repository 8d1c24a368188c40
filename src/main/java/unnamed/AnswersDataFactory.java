/*
 * Supplies the answers list from SearchAnswersModule.provideData, which returns a new empty
 * ArrayList on each call. It throws a NullPointerException if the module returns null.
 */
package unnamed;

import com.welravia.crops.mvp.model.entity.AnswersInfo;

import java.util.List;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class AnswersDataFactory implements Factory {

    private final SearchAnswersModule module;

@Override
    public Object get (){
        return
        provideData ();
    }

    public AnswersDataFactory (SearchAnswersModule module){
        this.module = module;
    }

public List<AnswersInfo> provideData () {
    return
            Preconditions.checkNotNull(module.provideData(), "Cannot return null from a non-@Nullable @Provides method");
}

            /**
             * This static helper gives the same result as calling the constructor with the same
             * module.
             */
            public static AnswersDataFactory create (SearchAnswersModule module){
            return
            new
            AnswersDataFactory (module);
        }
}
