/*
 * Declares a model that fetches news by id, page and size, and a chain of empty views:
 * NewsListContractView extends View2, which extends View, so one implementation fits all three.
 */
package unnamed;

import com.welravia.crops.api.entity.ResultDataBean;
import com.welravia.crops.mvp.model.entity.NewsEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface NewsListContract {

    interface Model extends IModel {
        Observable<ResultDataBean<NewsEntity>> getNewsList(int id, int page, int size);
    }

    interface View2 extends View {

    }

    interface View extends IView {
    }

    /** The view as NewsListFragment names it. */
    interface NewsListContractView extends View2 {
    }
}
