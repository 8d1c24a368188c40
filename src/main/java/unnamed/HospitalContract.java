/*
 * Declares the view of a hospital listing. It receives a page of HospitalBean records, the
 * HospitalClassfiyBean tab list, the province list and a ComPosBean list, and it is told when a
 * refresh or load has finished. The model declares no methods of its own, so the contract only
 * fixes what the view shows.
 */
package unnamed;

import com.welravia.crops.api.entity.DataBean;
import com.welravia.crops.mvp.model.entity.ComPosBean;
import com.welravia.crops.mvp.model.entity.HospitalBean;
import com.welravia.crops.mvp.model.entity.HospitalClassfiyBean;
import com.welravia.crops.mvp.model.entity.ProvinceBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface HospitalContract {

    interface View2 extends IView {

        /**
         * 展示医院信息
         * @param data
         */
        void showHospital(DataBean<HospitalBean> data);

        /**
         * 展示Tab信息
         * @param beans
         */
        void showHospitalClasses(List<HospitalClassfiyBean> beans);

        /**
         * 展示省信息
         * @param beans
         */
        void showProvinces(List<ProvinceBean> beans);

        /**
         * 展示Tab信息
         *
         * @param data
         */
        void showComPosList(List<ComPosBean> data);
        /**
         * 完成刷新、加载动作
         */
        void completeLoad();
    }

    interface Model extends IModel {

    }
}
