/*
 * Declares a view that receives user info in its ResultDataBean wrapper and a list of provinces;
 * the model adds nothing to IModel.
 */
package unnamed;

import com.welravia.crops.api.entity.ResultDataBean;
import com.welravia.crops.mvp.model.entity.ProvinceBean;
import com.welravia.crops.mvp.model.entity.UserInfo;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface PersonInfoContract {
    interface View extends IView {
        void showUserInfo(ResultDataBean<UserInfo> data);

        void showProvinces(List<ProvinceBean> data);
    }

    interface Model extends IModel {
    }
}
