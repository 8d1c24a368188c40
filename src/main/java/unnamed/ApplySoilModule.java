/*
 * Keeps the view passed to its constructor and returns it unchanged from provideView. provideModel
 * returns the given ApplySoilModel typed as MessageContract.Model, and both methods are marked
 * activity-scoped.
 */
package unnamed;

import com.welravia.crops.mvp.model.ApplySoilModel;
import com.jess.arms.di.scope.ActivityScope;

//构建ApplySoilModule时,将MessageContract.View2的实现类传进来,这样提供View的实现类
public class ApplySoilModule {

    private MessageContract.View2 view;

    public ApplySoilModule(MessageContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    MessageContract.View2 provideView() {
        return this.view;
    }

    @ActivityScope
    MessageContract.Model provideModel(ApplySoilModel model) {
        return model;
    }
}
