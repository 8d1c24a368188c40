/*
 * Keeps the KnowledgeHotWordContract.View2 passed to its constructor and returns it from
 * provideView. provideModel returns the given SearchAgriKnowModel as
 * KnowledgeHotWordContract.Model, and both methods are marked ActivityScope.
 */
package unnamed;

import com.welravia.crops.mvp.model.SearchAgriKnowModel;
import com.jess.arms.di.scope.ActivityScope;

//构建SearchAgriKnowModule时,将KnowledgeHotWordContract.View2的实现类传进来,这样提供View的实现类
public class SearchAgriKnowModule {

    private KnowledgeHotWordContract.View2 view;

    /**
     * 构建SearchAgriKnowModule时,将KnowledgeHotWordContract.View2的实现类传进来,这样提供View的实现类
     */
    public SearchAgriKnowModule(KnowledgeHotWordContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    KnowledgeHotWordContract.View2 provideView() {
        return this.view;
    }



    @ActivityScope
    KnowledgeHotWordContract.Model provideModel(SearchAgriKnowModel model) {
        return model;
    }


}
