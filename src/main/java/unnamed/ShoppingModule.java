/*
 * Holds the SplashContract.View2 passed in at construction, and exposes it, plus a ShoppingModel
 * typed as SplashContract.Model, under ActivityScope.
 */
package unnamed;

import com.welravia.crops.mvp.model.ShoppingModel;
import com.jess.arms.di.scope.ActivityScope;

//构建ShoppingModule时,将SplashContract.View2的实现类传进来,这样提供View的实现类
public class ShoppingModule {

    private SplashContract.View2 view;

    /**
     * 构建ShoppingModule时,将SplashContract.View2的实现类传进来,这样提供View的实现类
     */
    public ShoppingModule(SplashContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    SplashContract.View2 provideView() {
        return this.view;
    }

    @ActivityScope
    SplashContract.Model provideModel(ShoppingModel model) {
        return model;
    }


}
