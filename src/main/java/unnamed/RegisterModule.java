package unnamed;

import com.welravia.crops.mvp.model.RegisterModel;
import com.jess.arms.di.scope.ActivityScope;

//构建RegisterModule时,将RegisterContract.View的实现类传进来,这样提供View的实现类
public class RegisterModule {

    /**
     * Assigned once in the constructor, so provideView always returns this reference.
     */
    private RegisterContract.View view;

    /**
     * 构建RegisterModule时,将RegisterContract.View的实现类传进来,这样提供View的实现类
     */
    public RegisterModule(RegisterContract.View view) {
        this.view = view;
    }

    /**
     * Returns the stored view with no check. RegisterViewFactory rejects it if it is null.
     */
    @ActivityScope
    RegisterContract.View provideView() {
        return this.view;
    }

    /**
     * Passes the injected model through as the contract's Model type.
     */
    @ActivityScope
    RegisterContract.Model provideModel(RegisterModel model) {
        return model;
    }


}
