/*
 * Declares the view for a company listing screen. It has callbacks for a page of CompanyInfo
 * records, the province list, the CompanyClassBean tab list and a ComPosBean list, plus a signal
 * that a refresh or load has finished. The model declares no methods beyond IModel, so this
 * contract fixes only what the view can be asked to show.
 */
package unnamed;

import com.welravia.crops.api.entity.DataBean;
import com.welravia.crops.mvp.model.entity.ComPosBean;
import com.welravia.crops.mvp.model.entity.CompanyClassBean;
import com.welravia.crops.mvp.model.entity.CompanyInfo;
import com.welravia.crops.mvp.model.entity.ProvinceBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface CompanyClassContract {
    interface View extends IView {

        /**
         * 展示企业信息
         *
         * @param data
         */
        void showCompanyInfo(DataBean<CompanyInfo> data);

        /**
         * 展示省份
         **/
        void showProvinces(List<ProvinceBean> beans);


        /**
         * 展示Tab信息
         *
         * @param data
         */
        void showCompanyClasses(List<CompanyClassBean> data);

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
