/*
 * Supplies the company-info screen's view and model: the view given to the constructor is returned
 * unchanged, and the injected model is exposed as the contract's Model type.
 */
package unnamed;

import com.welravia.crops.mvp.model.AgriComDetailModel;
import com.jess.arms.di.scope.ActivityScope;

public class AgriComDetailModule {

    private CompanyInfoContract.View view;

    public AgriComDetailModule(CompanyInfoContract.View view) {
        this.view = view;
    }

    @ActivityScope
    CompanyInfoContract.View provideView() {
        return this.view;
    }

    @ActivityScope
    CompanyInfoContract.Model provideModel(AgriComDetailModel model) {
        return model;
    }
}
