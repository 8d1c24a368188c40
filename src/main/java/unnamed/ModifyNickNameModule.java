/*
 * Holds the ErrorContract.View2 given at construction and binds ModifyNickNameModel as
 * ErrorContract.Model, both in the activity scope.
 */
package unnamed;

import com.welravia.crops.mvp.model.ModifyNickNameModel;
import com.jess.arms.di.scope.ActivityScope;

/**
 * Hands ModifyNickNameActivity (the view) and ModifyNickNameModel to the component.
 */
public class ModifyNickNameModule {
    private ErrorContract.View2 view;

    public ModifyNickNameModule(ErrorContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    ErrorContract.View2 provideView() {
        return this.view;
    }

    @ActivityScope
    ErrorContract.Model provideModel(ModifyNickNameModel model) {
        return model;
    }
}
