package unnamed;

import com.welravia.crops.mvp.model.ForgetPwdModel;
import com.jess.arms.di.scope.ActivityScope;

/**
 * Holds the view passed in at construction and binds ForgetPwdModel as the WaitContract model.
 */
public class ForgetPwdModule {

    /**
     * Set once in the constructor; a null view is only caught by the view factory.
     */
    private WaitContract.View2 view;

    public ForgetPwdModule(WaitContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    WaitContract.View2 provideView() {
        return this.view;
    }

    /**
     * The password-reset model is exposed under WaitContract.Model, unchanged.
     */
    @ActivityScope
    WaitContract.Model provideModel(ForgetPwdModel model) {
        return model;
    }
}
