/*
 * Pairs a model that loads all news tabs, taking no arguments, as a ResultDataBean of
 * NewsTabEntity with a view that takes a plain list of NewsTabInfo.
 */
package unnamed;

import com.welravia.crops.api.entity.ResultDataBean;
import com.welravia.crops.mvp.model.entity.NewsTabEntity;
import com.welravia.crops.mvp.model.entity.NewsTabInfo;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface NewsTabContract {

    interface Model extends IModel {
        Observable<ResultDataBean<NewsTabEntity>> getNewsTabs();
    }

    interface View2 extends IView {

        void showNewsTabs(List<NewsTabInfo> result);

    }
}
