/*
 * Pairs a model that fetches one news entry by id as an Observable with a view that shows a single
 * NewsInfo, unwrapped from the result.
 */
package unnamed;

import com.welravia.crops.api.entity.ResultDataBean;
import com.welravia.crops.mvp.model.entity.NewsEntity;
import com.welravia.crops.mvp.model.entity.NewsInfo;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface NewsDetailContract {

    interface View extends IView {

        void showNewsInfo(NewsInfo info);
    }

    interface Model extends IModel {

        Observable<ResultDataBean<NewsEntity>> getNewsDetail(int id);
    }
}
