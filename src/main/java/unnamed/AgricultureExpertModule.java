/*
 * Supplies an ExpertSearchContract View2 and model: the constructor's view is returned as stored,
 * and the injected AgricultureExpertModel is exposed as the contract's Model type.
 */
package unnamed;

import com.welravia.crops.mvp.model.AgricultureExpertModel;
import com.jess.arms.di.scope.ActivityScope;

public class AgricultureExpertModule {

    private ExpertSearchContract.View2 view;

    public AgricultureExpertModule(ExpertSearchContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    ExpertSearchContract.View2 provideView() {
        return this.view;
    }

    @ActivityScope
    ExpertSearchContract.Model provideModel(AgricultureExpertModel model){
        return model;
    }
}
