/*
 * Declares the member-injection entry point for SearchAnswersActivity, marked activity-scoped.
 */
package unnamed;

import com.welravia.crops.mvp.ui.activity.answers.SearchAnswersActivity;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
public interface SearchAnswersActivityInjector {
    void inject(SearchAnswersActivity activity);
}
