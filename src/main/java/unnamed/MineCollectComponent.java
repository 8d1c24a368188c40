/*
 * Declares an activity-scoped injector with a single method injecting MineCollectActivity.
 */
package unnamed;

import com.welravia.crops.mvp.ui.activity.MineCollectActivity;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
public interface MineCollectComponent {

  void inject(MineCollectActivity mineCollectActivity);
}
