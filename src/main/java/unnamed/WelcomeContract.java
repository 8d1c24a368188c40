package unnamed;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.welravia.crops.api.entity.ResultDataBean;
import com.welravia.crops.mvp.model.entity.UserInfo;

import io.reactivex.Observable;

/**
 * Contract of the welcome screen: the auto-login and the hand-off to the home screen.
 */
public interface WelcomeContract {

    interface View extends IView {
        /** The auto-login is over, whatever its result. */
        void onAutoLoginFinished();
    }

    /** The view as the Dagger glue names it. */
    interface View2 extends View {
    }

    interface Model extends IModel {
        /**
         * userPhone and loginPwd are sent as given. Check the ResultDataBean for success before
         * using its UserInfo.
         */
        Observable<ResultDataBean<UserInfo>> login(String userPhone, String loginPwd);
    }
}
