package unnamed;

import com.welravia.crops.mvp.model.LoginModel;
import com.jess.arms.di.scope.ActivityScope;

/**
 * Holds the view passed in at construction and binds LoginModel as the LoginContract model.
 */
public class LoginModule {

    private LoginContract.View2 view;

    public LoginModule(LoginContract.View2 view) {
        this.view = view;
    }

    /**
     * Returns the view given to the constructor, unchanged, even if it was null.
     */
    @ActivityScope
    LoginContract.View2 provideView() {
        return this.view;
    }

    @ActivityScope
    LoginContract.Model provideModel(LoginModel model) {
        return model;
    }
}
