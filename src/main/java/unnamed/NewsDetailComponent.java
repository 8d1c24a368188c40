/*
 * Declares an activity-scoped injector with one method that injects NewsDetailActivity.
 */
package unnamed;

import com.welravia.crops.mvp.ui.activity.NewsDetailActivity;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
public interface NewsDetailComponent {

  void inject(NewsDetailActivity newsDetailActivity);
}
