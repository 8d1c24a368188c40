/*
 * Declares an activity-scoped injector with one method that injects MineQuestionsActivity.
 */
package unnamed;

import com.welravia.crops.mvp.ui.activity.MineQuestionsActivity;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
public interface MineQuestionsComponent {

  void inject(MineQuestionsActivity mineQuestionsActivity);
}
