/*
 * Supplies the company-class screen's view and model: the constructor's view is returned as
 * stored, and the injected AgriCompanyModel is exposed as the contract's Model.
 */
package unnamed;

import com.welravia.crops.mvp.model.AgriCompanyModel;
import com.jess.arms.di.scope.ActivityScope;

public class AgriCompanyModule {

    private CompanyClassContract.View view;

    public AgriCompanyModule(CompanyClassContract.View view) {
        this.view = view;
    }

    @ActivityScope
    CompanyClassContract.View provideView() {
        return this.view;
    }

    @ActivityScope
    CompanyClassContract.Model provideModel(AgriCompanyModel model){
        return model;
    }
}
