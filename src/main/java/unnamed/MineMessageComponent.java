/*
 * Declares an activity-scoped injector with a single method injecting MineMessageActivity.
 */
package unnamed;

import com.welravia.crops.mvp.ui.activity.MineMessageActivity;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
public interface MineMessageComponent {

  void inject(MineMessageActivity mineMessageActivity);
}
