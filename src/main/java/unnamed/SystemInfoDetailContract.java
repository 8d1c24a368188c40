/*
 * Pairs the screen that shows one notice with the model that fetches that notice by integer id.
 */
package unnamed;

import com.welravia.crops.api.entity.DataBean;
import com.welravia.crops.api.entity.ResultDataBean;
import com.welravia.crops.mvp.model.entity.MessageBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * One system notice. View2 is the view side (SystemInfoDetailActivity).
 */
public interface SystemInfoDetailContract {
    interface View2 extends IView {
        void showDetail(DataBean<MessageBean> data);
    }

    interface Model extends IModel {
        /**
         * Its reply type matches SoilAndNoticeService.getSystemInfoDetail, and showDetail takes
         * the inner DataBean.
         */
        Observable<ResultDataBean<DataBean<MessageBean>>> getSystemInfoDetail(int id);
    }
}
