/*
 * Declares a view that receives a page of SoilBean records and the province list, is told when a
 * refresh or load has finished, and can show an empty page; the model declares nothing of its own.
 */
package unnamed;

import com.welravia.crops.api.entity.DataBean;
import com.welravia.crops.mvp.model.entity.ProvinceBean;
import com.welravia.crops.mvp.model.entity.SoilBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface SoilProvinceContract {
    interface View2 extends IView {

        /**
         * 展示土地
         *
         * @param data
         */
        void showSoil(DataBean<SoilBean> data);

        /**
         * 展示省份
         **/
        void showProvinces(List<ProvinceBean> beans);
        /**
         * 完成刷新、加载动作
         */
        void completeLoad();

        /**
         * 展示空页面
         */
        void showEmpty();
    }

    interface Model extends IModel {

    }
}
