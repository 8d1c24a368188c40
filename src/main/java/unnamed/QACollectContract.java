package unnamed;

import com.welravia.crops.api.entity.DataBean;
import com.welravia.crops.mvp.model.entity.AnswersInfo;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * The member's collected questions (QACollectFragment).
 */
public interface QACollectContract {
    interface View extends IView {
        /**
         * Gets one page in a DataBean; an empty or failed first page goes to reloadFirstPage
         * instead.
         */
        void showAnswers(DataBean<AnswersInfo> data);

        /** The first page came back empty or failed. */
        void reloadFirstPage();
    }

    interface Model extends IModel {
    }
}
