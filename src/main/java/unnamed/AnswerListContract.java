/*
 * Declares a model that fetches answers by type, page and page size; both view interfaces are
 * empty, and View extends View2, so a View also serves as View2.
 */
package unnamed;

import com.welravia.crops.api.entity.ResultDataBean;
import com.welravia.crops.mvp.model.entity.AnswersEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface AnswerListContract {

    interface Model extends IModel {
        Observable<ResultDataBean<AnswersEntity>> getAnswerList(int type, int page, int size);
    }

    interface View2 extends IView {
    }

    interface View extends View2 {
    }
}
