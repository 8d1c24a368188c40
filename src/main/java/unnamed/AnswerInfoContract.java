/*
 * Pairs a model that pages answers by type and page number with a view that receives the page as a
 * DataBean, without the ResultDataBean wrapper the model emits.
 */
package unnamed;

import com.welravia.crops.api.entity.DataBean;
import com.welravia.crops.api.entity.ResultDataBean;
import com.welravia.crops.mvp.model.entity.AnswersInfo;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface AnswerInfoContract {

    interface Model extends IModel {
        Observable<ResultDataBean<DataBean<AnswersInfo>>> getAnswerPage(int type, int page);
    }

    interface View2 extends IView {

        void showAnswers(DataBean<AnswersInfo> data);
    }
}
