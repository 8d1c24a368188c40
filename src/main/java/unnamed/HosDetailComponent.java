/*
 * Declares an activity-scoped injector with a single inject method for HosDetailActivity.
 */
package unnamed;

import com.welravia.crops.mvp.ui.activity.HosDetailActivity;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
public interface HosDetailComponent {

  void inject(HosDetailActivity hosDetailActivity);
}
