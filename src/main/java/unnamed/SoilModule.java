/*
 * Holds the SoilProvinceContract.View2 given at construction, and exposes it, plus a SoilModel
 * typed as SoilProvinceContract.Model, under ActivityScope.
 */
package unnamed;

import com.welravia.crops.mvp.model.SoilModel;
import com.jess.arms.di.scope.ActivityScope;

//构建SoilModule时,将SoilProvinceContract.View2的实现类传进来,这样提供View的实现类
public class SoilModule {

    private SoilProvinceContract.View2 view;

    /**
     * 构建SoilModule时,将SoilProvinceContract.View2的实现类传进来,这样提供View的实现类
     */
    public SoilModule(SoilProvinceContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    SoilProvinceContract.View2 provideView() {
        return this.view;
    }

    @ActivityScope
    SoilProvinceContract.Model provideModel(SoilModel model) {
        return model;
    }


}
