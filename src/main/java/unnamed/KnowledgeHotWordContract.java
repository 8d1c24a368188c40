/*
 * Declares a view that receives knowledge items and hot words, each still in its ResultDataBean
 * wrapper. It also receives a no-data message as a String and a signal that a refresh or load has
 * finished.
 */
package unnamed;

import com.welravia.crops.api.entity.DataBean;
import com.welravia.crops.api.entity.ResultDataBean;
import com.welravia.crops.mvp.model.entity.AgriKnowInfo;
import com.welravia.crops.mvp.model.entity.HotWordInfo;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface KnowledgeHotWordContract {

    interface View2 extends IView {

        void showAgriKnow(ResultDataBean<DataBean<AgriKnowInfo>> result);

        void showNoData(String result);

        void showHotWords(ResultDataBean<DataBean<HotWordInfo>> result);
        /**
         * 完成刷新、加载动作
         */
        void completeLoad();
    }

    interface Model extends IModel {
    }
}
