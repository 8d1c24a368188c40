/*
 * Pairs a model that searches answers by type, page and keyword with a view that is given only a
 * count.
 */
package unnamed;

import com.welravia.crops.api.entity.ResultDataBean;
import com.welravia.crops.mvp.model.entity.AnswersEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface AnswerSearchContract {

    interface Model extends IModel {
        Observable<ResultDataBean<AnswersEntity>> getAnswerSearch(int type, int page, String keyword);
    }

    interface View2 extends IView {

        void showCount(int count);
    }
}
