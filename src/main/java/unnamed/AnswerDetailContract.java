/*
 * Pairs a model that fetches one answer by id as an Observable with a view that takes a single
 * AnswersInfo, so the wrapped result must be unpacked between them.
 */
package unnamed;

import com.welravia.crops.api.entity.ResultDataBean;
import com.welravia.crops.mvp.model.entity.AnswersEntity;
import com.welravia.crops.mvp.model.entity.AnswersInfo;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface AnswerDetailContract {

    interface Model extends IModel {
        Observable<ResultDataBean<AnswersEntity>> getAnswerDetail(int id);
    }

    interface View2 extends IView {

        void showAnswerInfo(AnswersInfo info);
    }
}
