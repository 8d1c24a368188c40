/*
 * Pairs a model that fetches one SoilBean by id with a view that takes the result still in its
 * ResultDataBean wrapper.
 */
package unnamed;

import com.welravia.crops.api.entity.ResultDataBean;
import com.welravia.crops.mvp.model.entity.SoilBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface SoilDetailContract {

    interface View2 extends IView {

        void showSoil(ResultDataBean<SoilBean> result);
    }

    interface Model extends IModel {

        Observable<ResultDataBean<SoilBean>> getSoil(int id);
    }
}
