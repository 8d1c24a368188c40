/*
 * Declares the injection point that fills an AgricultureExpertActivity's injected members within
 * the activity scope.
 */
package unnamed;

import com.welravia.crops.mvp.ui.activity.AgricultureExpertActivity;
import com.jess.arms.di.scope.ActivityScope;

/**
 * Activity-scoped component that injects AgricultureExpertActivity.
 */
@ActivityScope
public interface AgricultureExpertActivityComponent {
    void inject(AgricultureExpertActivity activity);
}
