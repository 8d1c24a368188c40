/*
 * Declares the member-injection entry point for WelcomeActivity, activity-scoped.
 */
package unnamed;

import com.welravia.crops.mvp.ui.activity.WelcomeActivity;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
public interface WelcomeActivityInjector {
    void inject(WelcomeActivity activity);
}
