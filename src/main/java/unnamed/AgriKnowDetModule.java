/*
 * Supplies an IdleContract view and model: the constructor's view is returned unchanged, and the
 * injected AgriKnowDetModel is exposed as the contract's Model.
 */
package unnamed;

import com.welravia.crops.mvp.model.AgriKnowDetModel;
import com.jess.arms.di.scope.ActivityScope;

public class AgriKnowDetModule {

    private IdleContract.View view;

    public AgriKnowDetModule(IdleContract.View view) {
        this.view = view;
    }

    @ActivityScope
    IdleContract.View provideView() {
        return this.view;
    }

    @ActivityScope
    IdleContract.Model provideModel(AgriKnowDetModel model){
        return model;
    }
}
