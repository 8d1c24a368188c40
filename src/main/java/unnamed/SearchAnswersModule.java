/*
 * Keeps the AnswerSearchContract.View2 given at construction, creates an empty answers list, and
 * builds an AnswersListAdapter on the item_answers layout from a list. It also passes a
 * SearchAnswersModel through as the contract's Model. All of these bindings are marked
 * ActivityScope.
 */
package unnamed;

import com.welravia.crops.R;
import com.welravia.crops.mvp.model.SearchAnswersModel;
import com.welravia.crops.mvp.model.entity.AnswersInfo;
import com.welravia.crops.mvp.ui.adapter.AnswersListAdapter;
import com.jess.arms.di.scope.ActivityScope;

import java.util.ArrayList;
import java.util.List;

//构建SearchAnswersModule时,将AnswerSearchContract.View2的实现类传进来,这样提供View的实现类
public class SearchAnswersModule {

    private AnswerSearchContract.View2 view;

    /**
     * 构建SearchAnswersModule时,将AnswerSearchContract.View2的实现类传进来,这样提供View的实现类
     */
    public SearchAnswersModule(AnswerSearchContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    AnswerSearchContract.View2 provideView() {
        return this.view;
    }

    @ActivityScope
    List<AnswersInfo> provideData() {
        // Returns a new empty list on each call. AnswersDataFactory returns it, and
        // AnswersAdapterFactory feeds a list from its provider into provideAdapter.
        return new ArrayList<>();
    }

    @ActivityScope
    AnswersListAdapter provideAdapter(List<AnswersInfo> list){
        return new AnswersListAdapter(R.layout.item_answers,list);
    }

    @ActivityScope
    AnswerSearchContract.Model provideModel(SearchAnswersModel model) {
        return model;
    }


}
