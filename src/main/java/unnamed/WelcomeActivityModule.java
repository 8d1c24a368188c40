/*
 * Holds the view given at construction and hands it out, plus a WelcomeModel typed as the
 * contract's Model, both activity-scoped.
 */
package unnamed;

import com.welravia.crops.mvp.model.WelcomeModel;
import com.jess.arms.di.scope.ActivityScope;

public class WelcomeActivityModule {
    private WelcomeContract.View2 view;

    public WelcomeActivityModule(WelcomeContract.View2 view){
        this.view = view;
    }

    @ActivityScope
    WelcomeContract.View2 getView(){
        return this.view;
    }


    @ActivityScope
    WelcomeContract.Model bindModel(WelcomeModel model){
        return model;
    }
}
