/*
 * Supplies a TemplateContract view and model: the view given at construction is returned
 * unchanged, and the injected AgriKnowledgeModel is exposed as the contract's Model.
 */
package unnamed;

import com.welravia.crops.mvp.model.AgriKnowledgeModel;
import com.jess.arms.di.scope.ActivityScope;

public class AgriKnowledgeModule {

    private TemplateContract.View view;

    public AgriKnowledgeModule(TemplateContract.View view) {
        this.view = view;
    }

    @ActivityScope
    TemplateContract.View provideView() {
        return this.view;
    }

    @ActivityScope
    TemplateContract.Model provideModel(AgriKnowledgeModel model){
        return model;
    }
}
