/*
 * Pairs an empty model with a view that shows a page of ExpertInfo records or, through showEmpty,
 * an empty state.
 */
package unnamed;

import com.welravia.crops.api.entity.DataBean;
import com.welravia.crops.mvp.model.entity.ExpertInfo;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface ExpertContract {

    interface View2 extends IView {

        /**
         * 展示专家信息
         * @param data
         */
        void showExpert(DataBean<ExpertInfo> data);

        void showEmpty();
    }

    interface Model extends IModel {

    }
}
