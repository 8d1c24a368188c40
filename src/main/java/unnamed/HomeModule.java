package unnamed;

import com.welravia.crops.mvp.model.HomeModel;
import com.jess.arms.di.scope.FragmentScope;

/**
 * Holds the view passed in at construction and binds HomeModel as the contract model.
 */
public class HomeModule {

    /**
     * Set once in the constructor; null is caught later by the view factory.
     */
    private AnswerInfoContract.View2 view;

    public HomeModule(AnswerInfoContract.View2 view) {
        this.view = view;
    }

    @FragmentScope
    AnswerInfoContract.View2 provideView() {
        return this.view;
    }

    /**
     * Fragment-scoped binding of HomeModel as AnswerInfoContract.Model, unchanged.
     */
    @FragmentScope
    AnswerInfoContract.Model provideModel(HomeModel model) {
        return model;
    }
}
