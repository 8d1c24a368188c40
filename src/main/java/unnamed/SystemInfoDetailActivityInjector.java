/*
 * Declares the member-injection entry point for SystemInfoDetailActivity, marked activity-scoped.
 */
package unnamed;

import com.welravia.crops.mvp.ui.activity.SystemInfoDetailActivity;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
public interface SystemInfoDetailActivityInjector {
    void inject(SystemInfoDetailActivity activity);
}
