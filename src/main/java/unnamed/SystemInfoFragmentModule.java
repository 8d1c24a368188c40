/*
 * Holds the view given at construction and hands it out, plus a SystemInfoModel typed as the
 * contract's Model, both fragment-scoped.
 */
package unnamed;

import com.welravia.crops.mvp.model.SystemInfoModel;
import com.jess.arms.di.scope.FragmentScope;

public class SystemInfoFragmentModule {
    private SystemInfoContract.View2 view;

    public SystemInfoFragmentModule(SystemInfoContract.View2 view){
        this.view = view;
    }

    @FragmentScope
    SystemInfoContract.View2 getView(){
        return this.view;
    }


    @FragmentScope
    SystemInfoContract.Model bindModel(SystemInfoModel model){
        return model;
    }
}
