/*
 * Declares a view that receives a list of SpecialityBean entries, paired with a model that adds
 * nothing to IModel.
 */
package unnamed;

import com.welravia.crops.mvp.model.entity.SpecialityBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface SpecialityContract {
    interface View2 extends IView {

        /**
         * 展示专业信息
         */
        void showSpecialities(List<SpecialityBean> data);
    }

    interface Model extends IModel {

    }
}
