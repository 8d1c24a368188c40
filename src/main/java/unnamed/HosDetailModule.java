package unnamed;

import com.welravia.crops.mvp.model.HosDetailModel;
import com.jess.arms.di.scope.ActivityScope;

/**
 * Holds the view passed in at construction and binds HosDetailModel as the HospitalExpertContract model.
 */
public class HosDetailModule {

    /**
     * Set once in the constructor; null is only rejected by the view factory.
     */
    private HospitalExpertContract.View2 view;

    public HosDetailModule(HospitalExpertContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    HospitalExpertContract.View2 provideView() {
        return this.view;
    }

    /**
     * HosDetailModel is exposed as HospitalExpertContract.Model, unchanged.
     */
    @ActivityScope
    HospitalExpertContract.Model provideModel(HosDetailModel model) {
        return model;
    }
}
