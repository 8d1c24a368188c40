/*
 * Supplies the news list from NewsListModule.provideData, which returns a new empty ArrayList on
 * each call. It throws a NullPointerException with the fixed message if the module returns null.
 */
package unnamed;

import com.welravia.crops.mvp.model.entity.NewsInfo;

import java.util.List;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class NewsListDataFactory implements Factory {

    private final NewsListModule module;

@Override
    public Object get (){
        return
        provideData ();
    }

    public NewsListDataFactory (NewsListModule module){
        this.module = module;
    }

public List<NewsInfo> provideData () {
    return
            Preconditions.checkNotNull(module.provideData(), "Cannot return null from a non-@Nullable @Provides method");
}

            /**
             * This static helper gives the same result as calling the constructor with the same
             * module.
             */
            public static NewsListDataFactory create (NewsListModule module){
            return
            new
            NewsListDataFactory (module);
        }
}
