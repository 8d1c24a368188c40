/*
 * Keeps the NewsDetailContract.View given to its constructor and returns it from provideView.
 * provideModel passes the supplied NewsDetailModel back as the contract's Model, and both methods
 * are marked ActivityScope.
 */
package unnamed;

import com.welravia.crops.mvp.model.NewsDetailModel;
import com.jess.arms.di.scope.ActivityScope;

//构建NewsDetailModule时,将NewsDetailContract.View的实现类传进来,这样提供View的实现类
public class NewsDetailModule {

    private NewsDetailContract.View view;

    /**
     * 构建NewsDetailModule时,将NewsDetailContract.View的实现类传进来,这样提供View的实现类
     */
    public NewsDetailModule(NewsDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    NewsDetailContract.View provideView() {
        return this.view;
    }

    @ActivityScope
    NewsDetailContract.Model provideModel(NewsDetailModel model) {
        return model;
    }


}
