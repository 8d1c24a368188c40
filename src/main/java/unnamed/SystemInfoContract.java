package unnamed;

import com.welravia.crops.api.entity.DataBean;
import com.welravia.crops.mvp.model.entity.MessageBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * The member's message list. View2 is the view side (SystemInfoFragment).
 */
public interface SystemInfoContract {
    interface View2 extends IView {
        /**
         * Takes the whole DataBean, the same type SystemInfoDetailContract's view receives.
         */
        void showMessages(DataBean<MessageBean> data);

        void showEmpty();
    }

    interface Model extends IModel {
    }
}
