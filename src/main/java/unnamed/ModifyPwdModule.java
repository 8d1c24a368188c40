/*
 * Holds the RetryContract.View2 passed in at construction. It exposes that view, and a
 * ModifyPwdModel typed as RetryContract.Model, to the factories that call provideView and
 * provideModel.
 */
package unnamed;

import com.welravia.crops.mvp.model.ModifyPwdModel;
import com.jess.arms.di.scope.ActivityScope;

//构建ModifyPwdModule时,将ModifyPwdContract.View的实现类传进来,这样提供View的实现类
public class ModifyPwdModule {

    private RetryContract.View2 view;

    /**
     * 构建ModifyPwdModule时,将ModifyPwdContract.View的实现类传进来,这样提供View的实现类
     */
    public ModifyPwdModule(RetryContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    RetryContract.View2 provideView() {
        return this.view;
    }

    @ActivityScope
    RetryContract.Model provideModel(ModifyPwdModel model) {
        return model;
    }


}
