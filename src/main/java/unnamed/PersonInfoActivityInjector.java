/*
 * Declares the member-injection entry point for PersonInfoActivity, marked activity-scoped.
 */
package unnamed;

import com.welravia.crops.mvp.ui.activity.PersonInfoActivity;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
public interface PersonInfoActivityInjector {
    void inject(PersonInfoActivity activity);
}
