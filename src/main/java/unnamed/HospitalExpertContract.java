/*
 * Declares a view that receives a page of hospitals and a page of experts and is told when a
 * refresh or load completes; the model declares nothing beyond IModel.
 */
package unnamed;

import com.welravia.crops.api.entity.DataBean;
import com.welravia.crops.mvp.model.entity.ExpertInfo;
import com.welravia.crops.mvp.model.entity.HospitalBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface HospitalExpertContract {
    interface View2 extends IView {

        /**
         * 展示医院信息
         * @param data
         */
        void showHospital(DataBean<HospitalBean> data);

        /**
         * 展示专家信息
         * @param data
         */
        void showExpert(DataBean<ExpertInfo> data);

        /**
         * 完成刷新、加载动作
         */
        void completeLoad();
    }

    interface Model extends IModel {
    }
}
