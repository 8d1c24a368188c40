/*
 * Declares the member-injection entry point for ShoppingActivity, activity-scoped.
 */
package unnamed;

import com.welravia.crops.mvp.ui.activity.ShoppingActivity;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
public interface ShoppingActivityInjector {
    void inject(ShoppingActivity activity);
}
