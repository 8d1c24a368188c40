/*
 * Holds the OfflineContract.View2 given at construction, and exposes it, plus a RegisterModel
 * typed as OfflineContract.Model, under ActivityScope.
 */
package unnamed;

import com.welravia.crops.mvp.model.RegisterModel;
import com.jess.arms.di.scope.ActivityScope;

//构建RegisterModule时,将RegisterContract.View的实现类传进来,这样提供View的实现类
public class RegisterModule {

    private OfflineContract.View2 view;

    /**
     * 构建RegisterModule时,将RegisterContract.View的实现类传进来,这样提供View的实现类
     */
    public RegisterModule(OfflineContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    OfflineContract.View2 provideView() {
        return this.view;
    }

    @ActivityScope
    OfflineContract.Model provideModel(RegisterModel model) {
        return model;
    }


}
