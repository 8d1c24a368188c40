/*
 * Pairs a model that loads provinces and queries experts with a view that receives provinces,
 * specialities and a submit-success callback.
 */
package unnamed;

import com.welravia.crops.api.entity.ResultDataBean;
import com.welravia.crops.mvp.model.entity.ProvinceBean;
import com.welravia.crops.mvp.model.entity.ProvinceBeanEntity;
import com.welravia.crops.mvp.model.entity.SpecialityBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface ProvinceContract {
    interface View2 extends IView {

        /**
         * Called once the question has been submitted.
         */
        void onSubmitSuccess();

        void showSpecialities(List<SpecialityBean> data);

        void showProvinces(List<ProvinceBean> provinces);
    }

    interface Model extends IModel {

        Observable<ResultDataBean<ProvinceBeanEntity>> getProvinces();

        /**
         * Takes seven filters, from expert type and year through a keyword to a list of ids, and
         * emits a ResultDataBean of String.
         */
        Observable<ResultDataBean<String>> queryExperts(int expertType, int year, int comHonor, String comCookie, int isRelated, String keyWord, List<String> ids);
    }
}
