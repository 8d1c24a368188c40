/*
 * Declares a view that receives a page of SoilBean records and is told when a refresh or load has
 * finished; the model is empty.
 */
package unnamed;

import com.welravia.crops.api.entity.DataBean;
import com.welravia.crops.mvp.model.entity.SoilBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface SoilContract {
    interface View2 extends IView {

        /**
         * 展示土地
         * @param data
         */
        void showSoil(DataBean<SoilBean> data);

        /**
         * 完成刷新、加载动作
         */
        void completeLoad();
    }

    interface Model extends IModel {

    }
}
