/*
 * Keeps the QuestionAndAnswerContract.View passed to its constructor and returns it from
 * provideView. provideModel hands back the given QuestionAndAnswerModel as the contract's Model,
 * and both methods are marked FragmentScope.
 */
package unnamed;

import com.welravia.crops.mvp.model.QuestionAndAnswerModel;
import com.jess.arms.di.scope.FragmentScope;

//构建QuestionAndAnswerModule时,将QuestionAndAnswerContract.View的实现类传进来,这样提供View的实现类
public class QuestionAndAnswerModule {

    private QuestionAndAnswerContract.View view;

    /**
     * 构建QuestionAndAnswerModule时,将QuestionAndAnswerContract.View的实现类传进来,这样提供View的实现类
     */
    public QuestionAndAnswerModule(QuestionAndAnswerContract.View view) {
        this.view = view;
    }

    @FragmentScope
    QuestionAndAnswerContract.View provideView() {
        return this.view;
    }

    @FragmentScope
    QuestionAndAnswerContract.Model provideModel(QuestionAndAnswerModel model) {
        return model;
    }


}
