/*
 * Declares an activity-scoped injector with a single method injecting ModifyPwdActivity.
 */
package unnamed;

import com.welravia.crops.mvp.ui.activity.ModifyPwdActivity;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
public interface ModifyPwdComponent {

  void inject(ModifyPwdActivity modifyPwdActivity);
}
