package unnamed;

import com.welravia.crops.mvp.model.ExpertDetailModel;
import com.jess.arms.di.scope.ActivityScope;

/**
 * Holds the view passed in at construction and binds ExpertDetailModel as the ExpertDetailContract model.
 */
public class ExpertDetailModule {

    /**
     * Set once in the constructor; null is kept here and only rejected by the view factory.
     */
    private ExpertDetailContract.View2 view;

    public ExpertDetailModule(ExpertDetailContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    ExpertDetailContract.View2 provideView() {
        return this.view;
    }

    /**
     * Returns the injected ExpertDetailModel as ExpertDetailContract.Model, unchanged.
     */
    @ActivityScope
    ExpertDetailContract.Model provideModel(ExpertDetailModel model) {
        return model;
    }
}
