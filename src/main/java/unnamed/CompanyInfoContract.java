/*
 * Declares a view that receives a page of CompanyInfo records and a list of ComPosBean items and
 * is told when a refresh or load has finished; the model adds nothing to IModel.
 */
package unnamed;

import com.welravia.crops.api.entity.DataBean;
import com.welravia.crops.mvp.model.entity.ComPosBean;
import com.welravia.crops.mvp.model.entity.CompanyInfo;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface CompanyInfoContract {

    interface Model extends IModel {

    }

    interface View extends IView {

        /**
         * 展示企业信息
         * @param data
         */
        void showCompanyInfo(DataBean<CompanyInfo> data);

        /**
         * 展示Tab信息
         * @param data
         */
        void showComPosList(List<ComPosBean> data);


        /**
         * 完成刷新、加载动作
         */
        void completeLoad();
    }
}
