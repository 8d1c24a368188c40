/*
 * Declares a view that receives a DataBean of ExpertDetailBean, paired with a model that adds
 * nothing to IModel.
 */
package unnamed;

import com.welravia.crops.api.entity.DataBean;
import com.welravia.crops.mvp.model.entity.ExpertDetailBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface ExpertDetailContract {
    interface View2 extends IView {

        /**
         * 展示专家信息
         * @param data
         */
        void showExpertDetail(DataBean<ExpertDetailBean> data);
    }

    interface Model extends IModel {

    }
}
