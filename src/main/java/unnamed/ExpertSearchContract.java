/*
 * Declares the view of an expert search screen. It receives the result page still wrapped in
 * ResultDataBean around the DataBean, and it also receives the filter lists of specialities,
 * provinces and expert types. Besides these it can show a toast message and be told that a refresh
 * or load has finished. The model declares nothing of its own.
 */
package unnamed;

import com.welravia.crops.api.entity.DataBean;
import com.welravia.crops.api.entity.ResultDataBean;
import com.welravia.crops.mvp.model.entity.ExpertInfo;
import com.welravia.crops.mvp.model.entity.ExpertTypeBean;
import com.welravia.crops.mvp.model.entity.ProvinceBean;
import com.welravia.crops.mvp.model.entity.SpecialityBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface ExpertSearchContract {
    interface View2 extends IView {

        /**
         * 展示专家信息
         */
        void showExpertInfo(ResultDataBean<DataBean<ExpertInfo>> data);

        void showToast(String message);

        /**
         * 展示专业信息
         */
        void showSpecialities(List<SpecialityBean> data);

        /**
         * 展示地区信息
         */
        void showProvinces(List<ProvinceBean> data);

        /**
         * 展示专家类型
         */
        void showExpertTypes(List<ExpertTypeBean> data);

        /**
         * 完成刷新、加载动作
         */
        void completeLoad();
    }

    interface Model extends IModel {
    }
}
