/*
 * Supplies the answers-list fragment's view, an AnswersInfo list, a question adapter built from
 * that list, and the injected AnswersListModel as the contract's Model.
 */
package unnamed;

import com.welravia.crops.R;
import com.welravia.crops.mvp.model.AnswersListModel;
import com.welravia.crops.mvp.model.entity.AnswersInfo;
import com.welravia.crops.mvp.ui.adapter.HomeQuestionAdapterNew;
import com.jess.arms.di.scope.FragmentScope;

import java.util.ArrayList;
import java.util.List;

public class AnswersListModule {

    private AnswerListContract.View view;

    public AnswersListModule(AnswerListContract.View view) {
        this.view = view;
    }

    @FragmentScope
    AnswerListContract.View provideView() {
        return this.view;
    }

    @FragmentScope
    List<AnswersInfo> provideList(){
        return new ArrayList<>();
    }

    @FragmentScope
    HomeQuestionAdapterNew provideAdapter(List<AnswersInfo> list){
        // The adapter uses the c_item_home_hot_question_image_new row layout with the list
        // provided; provideList returns a new empty list on each call, so sharing depends on
        // scope.
        return new HomeQuestionAdapterNew(R.layout.c_item_home_hot_question_image_new,list);
    }
    @FragmentScope
    AnswerListContract.Model provideModel(AnswersListModel model){
        return model;
    }
}
