/*
 * Pairs a model with no methods and a view that shows either a page of AgriKnowInfo items or an
 * empty state.
 */
package unnamed;

import com.welravia.crops.api.entity.DataBean;
import com.welravia.crops.mvp.model.entity.AgriKnowInfo;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface AgriKnowContract {

    interface Model extends IModel {
    }

    interface View2 extends IView {

        void showAgriKnow(DataBean<AgriKnowInfo> data);

        void showEmpty();
    }
}
