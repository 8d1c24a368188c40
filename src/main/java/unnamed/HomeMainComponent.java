/*
 * Declares an activity-scoped injector whose only method injects HomeMainActivity.
 */
package unnamed;

import com.welravia.crops.mvp.ui.activity.HomeMainActivity;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
public interface HomeMainComponent {

  void inject(HomeMainActivity homeMainActivity);
}
