package unnamed;

import com.welravia.crops.mvp.model.HomeMainModel;
import com.jess.arms.di.scope.ActivityScope;

/**
 * Holds the view passed in at construction and binds HomeMainModel as the contract model.
 */
public class HomeMainModule {

    /**
     * Set once in the constructor; null is only rejected by the view factory.
     */
    private HeaderContract.View2 view;

    public HomeMainModule(HeaderContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    HeaderContract.View2 provideView() {
        return this.view;
    }

    /**
     * HomeMainModel is exposed as HeaderContract.Model, unchanged.
     */
    @ActivityScope
    HeaderContract.Model provideModel(HomeMainModel model) {
        return model;
    }
}
