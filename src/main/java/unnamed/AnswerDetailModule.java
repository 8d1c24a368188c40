/*
 * Supplies the answer-detail screen's View2, an answer-post list, a list adapter and a model; the
 * adapter is built from whatever list the graph passes to provideAdapter.
 */
package unnamed;

import com.welravia.crops.R;
import com.welravia.crops.mvp.model.AnswerDetailModel;
import com.welravia.crops.mvp.model.entity.AnswersInfo;
import com.welravia.crops.mvp.ui.adapter.AnswerDetailAdapter;
import com.jess.arms.di.scope.ActivityScope;

import java.util.ArrayList;
import java.util.List;

public class AnswerDetailModule {

    private AnswerDetailContract.View2 view;

    public AnswerDetailModule(AnswerDetailContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    AnswerDetailContract.View2 provideView() {
        return this.view;
    }

    @ActivityScope
    List<AnswersInfo.AnswerPostInfoListEntity> provideList(){
        return new ArrayList<>();
    }

    @ActivityScope
    AnswerDetailAdapter provideAdapter(List<AnswersInfo.AnswerPostInfoListEntity> list){
        // The adapter is built with the item_answer_detail row layout and the list it is given.
        return new AnswerDetailAdapter(R.layout.item_answer_detail,list);
    }

    @ActivityScope
    AnswerDetailContract.Model provideModel(AnswerDetailModel model){
        return model;
    }
}
