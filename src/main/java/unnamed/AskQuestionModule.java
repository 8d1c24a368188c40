package unnamed;

import com.welravia.crops.mvp.model.AskQuestionModel;
import com.jess.arms.di.scope.ActivityScope;

/**
 * Takes the ask-a-question screen as the ProvinceContract view and provides it and the model.
 */
public class AskQuestionModule {

    private ProvinceContract.View2 view;

    public AskQuestionModule(ProvinceContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    ProvinceContract.View2 provideView() {
        return this.view;
    }

    /**
     * Exposes the injected AskQuestionModel as the ProvinceContract model.
     */
    @ActivityScope
    ProvinceContract.Model provideModel(AskQuestionModel model) {
        return model;
    }
}
