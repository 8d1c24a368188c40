/*
 * Supplies a BlankContract view and model: the constructor's view is returned as stored, and the
 * injected AgriKnowModel is exposed as the contract's Model.
 */
package unnamed;

import com.welravia.crops.mvp.model.AgriKnowModel;
import com.jess.arms.di.scope.FragmentScope;

public class AgriKnowModule {

    private BlankContract.View view;

    public AgriKnowModule(BlankContract.View view) {
        this.view = view;
    }

    @FragmentScope
    BlankContract.View provideView() {
        return this.view;
    }

    @FragmentScope
    BlankContract.Model provideModel(AgriKnowModel model) {
        return model;
    }
}
