/*
 * Declares an activity-scoped injector whose only method injects MineSoilActivity.
 */
package unnamed;

import com.welravia.crops.mvp.ui.activity.MineSoilActivity;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
public interface MineSoilComponent {

  void inject(MineSoilActivity mineSoilActivity);
}
