/*
 * Declares the member-injection entry point for SoilActivity, activity-scoped.
 */
package unnamed;

import com.welravia.crops.mvp.ui.activity.SoilActivity;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
public interface SoilActivityInjector {
    void inject(SoilActivity activity);
}
