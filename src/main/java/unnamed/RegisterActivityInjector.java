/*
 * Declares the member-injection entry point for RegisterActivity, activity-scoped.
 */
package unnamed;

import com.welravia.crops.mvp.ui.activity.RegisterActivity;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
public interface RegisterActivityInjector {
    void inject(RegisterActivity activity);
}
