/*
 * Keeps the SoilDetailContract.View2 given to its constructor and returns it from provideView.
 * provideModel returns the supplied SoilDetailModel as the contract's Model, and both methods
 * carry ActivityScope.
 */
package unnamed;

import com.welravia.crops.mvp.model.SoilDetailModel;
import com.jess.arms.di.scope.ActivityScope;

//构建SoilDetailModule时,将SoilDetailContract.View2的实现类传进来,这样提供View的实现类
public class SoilDetailModule {

    private SoilDetailContract.View2 view;

    /**
     * 构建SoilDetailModule时,将SoilDetailContract.View2的实现类传进来,这样提供View的实现类
     */
    public SoilDetailModule(SoilDetailContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    SoilDetailContract.View2 provideView() {
        return this.view;
    }

    @ActivityScope
    SoilDetailContract.Model provideModel(SoilDetailModel model) {
        return model;
    }


}
