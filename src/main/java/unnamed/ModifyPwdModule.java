package unnamed;

import com.welravia.crops.mvp.model.ModifyPwdModel;
import com.jess.arms.di.scope.ActivityScope;

//构建ModifyPwdModule时,将ModifyPwdContract.View的实现类传进来,这样提供View的实现类
public class ModifyPwdModule {

    /**
     * The view is set once in the constructor and returned as is, so every provideView call yields
     * this same instance.
     */
    private ModifyPwdContract.View view;

    /**
     * 构建ModifyPwdModule时,将ModifyPwdContract.View的实现类传进来,这样提供View的实现类
     */
    public ModifyPwdModule(ModifyPwdContract.View view) {
        this.view = view;
    }

    /**
     * Returns the stored view with no null check. Null handling happens in ModifyPwdViewFactory.
     */
    @ActivityScope
    ModifyPwdContract.View provideView() {
        return this.view;
    }

    /**
     * Passes the injected model straight through, exposing it under the contract's Model type.
     */
    @ActivityScope
    ModifyPwdContract.Model provideModel(ModifyPwdModel model) {
        return model;
    }


}
