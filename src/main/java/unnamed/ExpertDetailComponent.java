/*
 * Declares an activity-scoped injector whose single method injects an ExpertDetailActivity.
 */
package unnamed;

import com.welravia.crops.mvp.ui.activity.ExpertDetailActivity;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
public interface ExpertDetailComponent {

  void inject(ExpertDetailActivity expertDetailActivity);
}
