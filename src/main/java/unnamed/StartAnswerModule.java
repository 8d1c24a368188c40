/*
 * Keeps the GuideContract.View2 passed to its constructor, and exposes it, plus a StartAnswerModel
 * typed as GuideContract.Model, under ActivityScope.
 */
package unnamed;

import com.welravia.crops.mvp.model.StartAnswerModel;
import com.jess.arms.di.scope.ActivityScope;

//构建StartAnswerModule时,将GuideContract.View2的实现类传进来,这样提供View的实现类
public class StartAnswerModule {

    private GuideContract.View2 view;

    /**
     * 构建StartAnswerModule时,将GuideContract.View2的实现类传进来,这样提供View的实现类
     */
    public StartAnswerModule(GuideContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    GuideContract.View2 provideView() {
        return this.view;
    }

    @ActivityScope
    GuideContract.Model provideModel(StartAnswerModel model) {
        return model;
    }


}
