/*
 * Declares an activity-scoped injector with one method that injects ModifyNickNameActivity.
 */
package unnamed;

import com.welravia.crops.mvp.ui.activity.ModifyNickNameActivity;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
public interface ModifyNickNameComponent {

  void inject(ModifyNickNameActivity modifyNickNameActivity);
}
