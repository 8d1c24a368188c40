/*
 * Keeps the ExpertContract view given at construction and hands it out, and passes an injected
 * ExpertCollectModel through as the ExpertContract model, both under fragment scope.
 */
package unnamed;

import com.welravia.crops.mvp.model.ExpertCollectModel;
import com.jess.arms.di.scope.FragmentScope;

/**
 * Hands ExpertCollectFragment (the view) and ExpertCollectModel to the component.
 */
public class ExpertCollectModule {
    private ExpertContract.View2 view;

    public ExpertCollectModule(ExpertContract.View2 view) {
        this.view = view;
    }

    @FragmentScope
    ExpertContract.View2 provideView() {
        return this.view;
    }

    /**
     * Returns its argument unchanged; the caller builds the model.
     */
    @FragmentScope
    ExpertContract.Model provideModel(ExpertCollectModel model) {
        return model;
    }
}
