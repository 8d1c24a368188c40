/*
 * Declares the member-injection entry point for SoilDetailActivity, marked activity-scoped.
 */
package unnamed;

import com.welravia.crops.mvp.ui.activity.SoilDetailActivity;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
public interface SoilDetailActivityInjector {
    void inject(SoilDetailActivity activity);
}
