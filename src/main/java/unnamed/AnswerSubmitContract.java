/*
 * Declares a view that is filled with a page of answers and told when a refresh or load finishes,
 * paired with a model that declares no methods.
 */
package unnamed;

import com.welravia.crops.api.entity.DataBean;
import com.welravia.crops.mvp.model.entity.AnswersInfo;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface AnswerSubmitContract {
    interface View2 extends IView {

        /**
         * 初始化信息
         * @param data
         */
        void showAnswers(DataBean<AnswersInfo> data);
        /**
         * 完成刷新、加载动作
         */
        void completeLoad();
    }

    interface Model extends IModel {

    }
}
