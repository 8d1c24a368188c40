/*
 * Declares an activity-scoped injector whose only method injects LoginActivity.
 */
package unnamed;

import com.welravia.crops.mvp.ui.activity.LoginActivity;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
public interface LoginComponent {

  void inject(LoginActivity loginActivity);
}
