/*
 * Keeps the NewsContract.View passed to its constructor, and exposes it and a NewsModel typed as
 * NewsContract.Model under FragmentScope.
 */
package unnamed;

import com.welravia.crops.mvp.model.NewsModel;
import com.jess.arms.di.scope.FragmentScope;

//构建NewsModule时,将NewsContract.View的实现类传进来,这样提供View的实现类
public class NewsModule {

    private NewsContract.View view;

    /**
     * 构建NewsModule时,将NewsContract.View的实现类传进来,这样提供View的实现类
     */
    public NewsModule(NewsContract.View view) {
        this.view = view;
    }

    @FragmentScope
    NewsContract.View provideView() {
        return this.view;
    }

    @FragmentScope
    NewsContract.Model provideModel(NewsModel model) {
        return model;
    }


}
