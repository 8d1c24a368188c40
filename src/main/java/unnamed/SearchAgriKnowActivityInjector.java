/*
 * Declares the member-injection entry point for SearchAgriKnowActivity, marked activity-scoped.
 */
package unnamed;

import com.welravia.crops.mvp.ui.activity.SearchAgriKnowActivity;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
public interface SearchAgriKnowActivityInjector {
    void inject(SearchAgriKnowActivity activity);
}
