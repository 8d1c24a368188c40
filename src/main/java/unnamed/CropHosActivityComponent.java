/*
 * Dagger component contract with one method that fills CropHosActivity's injected fields, bound to
 * the activity scope.
 */
package unnamed;

import com.welravia.crops.mvp.ui.activity.CropHosActivity;
import com.jess.arms.di.scope.ActivityScope;

/**
 * Activity-scoped component that injects CropHosActivity.
 */
@ActivityScope
public interface CropHosActivityComponent {
    void inject(CropHosActivity activity);
}
