/*
 * Declares the member-injection entry point for StartAnswerActivity, marked activity-scoped.
 */
package unnamed;

import com.welravia.crops.mvp.ui.activity.StartAnswerActivity;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
public interface StartAnswerActivityInjector {
    void inject(StartAnswerActivity activity);
}
