package unnamed;

import com.welravia.crops.mvp.model.MineModel;
import com.jess.arms.di.scope.FragmentScope;

/**
 * Holds the view passed in at construction and binds MineModel as the contract model.
 */
public class MineModule {

    private EmptyStateContract.View2 view;

    public MineModule(EmptyStateContract.View2 view) {
        this.view = view;
    }

    /**
     * Returns the stored view unchanged; null passes through here.
     */
    @FragmentScope
    EmptyStateContract.View2 provideView() {
        return this.view;
    }

    @FragmentScope
    EmptyStateContract.Model provideModel(MineModel model) {
        return model;
    }
}
