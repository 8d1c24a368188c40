/*
 * Pairs a model whose login call takes an account and password and emits a ResultDataBean of
 * UserInfo with a view. That view can show such a result, show a loading message or be told of a
 * successful login, each result arriving in its wrapper.
 */
package unnamed;

import com.welravia.crops.api.entity.ResultDataBean;
import com.welravia.crops.mvp.model.entity.UserInfo;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface LoginContract {

    interface View2 extends IView {

        /**
         * 显示用户信息
         * @param result
         */
        void showUserInfo(ResultDataBean<UserInfo> result);

        /**
         * 显示消息
         * @param result
         */
        void showLoadingMessage(String result);

        /**
         * 登录成功
         * @param info
         */
        void loginSuccess(ResultDataBean<UserInfo> info);
    }

    interface Model extends IModel {
        Observable<ResultDataBean<UserInfo>> login(String account, String password);
    }
}
