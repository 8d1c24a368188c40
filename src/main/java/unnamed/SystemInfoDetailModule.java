package unnamed;

import com.welravia.crops.mvp.model.SystemInfoDetailModel;
import com.jess.arms.di.scope.ActivityScope;

//构建SystemInfoDetailModule时,将SystemInfoDetailContract.View2的实现类传进来,这样提供View的实现类
public class SystemInfoDetailModule {

    /**
     * Typed as SystemInfoDetailContract.View2 even though it is named view. It is set once in the
     * constructor.
     */
    private SystemInfoDetailContract.View2 view;

    /**
     * 构建SystemInfoDetailModule时,将SystemInfoDetailContract.View2的实现类传进来,这样提供View的实现类
     */
    public SystemInfoDetailModule(SystemInfoDetailContract.View2 view) {
        this.view = view;
    }

    /**
     * Returns the stored View2 instance unchanged and without a null check.
     */
    @ActivityScope
    SystemInfoDetailContract.View2 provideView() {
        return this.view;
    }

    /**
     * Passes the injected SystemInfoDetailModel through as the contract's Model type. This binding
     * is separate from the View2 returned by provideView.
     */
    @ActivityScope
    SystemInfoDetailContract.Model provideModel(SystemInfoDetailModel model) {
        return model;
    }


}
