/*
 * Declares an activity-scoped injector with one method that injects ForgetPwdActivity.
 */
package unnamed;

import com.welravia.crops.mvp.ui.activity.ForgetPwdActivity;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
public interface ForgetPwdComponent {

  void inject(ForgetPwdActivity forgetPwdActivity);

}
