package unnamed;

import com.welravia.crops.mvp.model.CropHosModel;
import com.jess.arms.di.scope.ActivityScope;

/**
 * Holds the view passed in at construction and binds CropHosModel as the HospitalContract model.
 */
public class ActivityModule {

    private HospitalContract.View2 view;

    public ActivityModule(HospitalContract.View2 view) {
        this.view = view;
    }

    /**
     * Returns the view given at construction on every call.
     */
    @ActivityScope
    HospitalContract.View2 provideView() {
        return this.view;
    }

    /**
     * Whoever asks for the HospitalContract model gets the CropHosModel passed in.
     */
    @ActivityScope
    HospitalContract.Model provideModel(CropHosModel model) {
        return model;
    }
}
