package unnamed;

import com.welravia.crops.mvp.model.AgriKnowCollecctModel;
import com.jess.arms.di.scope.FragmentScope;

/**
 * Holds the fragment's view and binds AgriKnowCollecctModel as the AgriKnow contract model.
 */
public class AgriKnowCollectModule {

    private AgriKnowContract.View view;

    public AgriKnowCollectModule(AgriKnowContract.View view) {
        this.view = view;
    }

    @FragmentScope
    AgriKnowContract.View provideView() {
        return this.view;
    }

    @FragmentScope
    AgriKnowContract.Model provideModel(AgriKnowCollecctModel model){
        return model;
    }
}
