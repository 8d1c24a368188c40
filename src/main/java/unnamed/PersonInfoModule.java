/*
 * Holds the PersonInfoContract.View given at construction and returns it from provideView.
 * provideModel returns the supplied PersonInfoModel as the contract's Model, and both methods
 * carry ActivityScope.
 */
package unnamed;

import com.welravia.crops.mvp.model.PersonInfoModel;
import com.jess.arms.di.scope.ActivityScope;

//构建PersonInfoModule时,将PersonInfoContract.View的实现类传进来,这样提供View的实现类
public class PersonInfoModule {

    private PersonInfoContract.View view;

    /**
     * 构建PersonInfoModule时,将PersonInfoContract.View的实现类传进来,这样提供View的实现类
     */
    public PersonInfoModule(PersonInfoContract.View view) {
        this.view = view;
    }

    @ActivityScope
    PersonInfoContract.View provideView() {
        return this.view;
    }

    @ActivityScope
    PersonInfoContract.Model provideModel(PersonInfoModel model) {
        return model;
    }


}
