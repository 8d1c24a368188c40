/*
 * Supplies the collected-knowledge fragment's View2 and model: the view from the constructor is
 * returned as stored, and the injected AgriKnowCollecctModel is exposed as the contract's Model.
 */
package unnamed;

import com.welravia.crops.mvp.model.AgriKnowCollecctModel;
import com.jess.arms.di.scope.FragmentScope;

public class AgriKnowCollectModule {

    private AgriKnowContract.View2 view;

    public AgriKnowCollectModule(AgriKnowContract.View2 view) {
        this.view = view;
    }

    @FragmentScope
    AgriKnowContract.View2 provideView() {
        return this.view;
    }

    @FragmentScope
    AgriKnowContract.Model provideModel(AgriKnowCollecctModel model){
        return model;
    }
}
