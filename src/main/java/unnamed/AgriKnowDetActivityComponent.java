/*
 * Declares the injection point that fills an AgriKnowDetActivity's injected members within the
 * activity scope.
 */
package unnamed;

import com.welravia.crops.mvp.ui.activity.AgriKnowDetActivity;
import com.jess.arms.di.scope.ActivityScope;

/**
 * Activity-scoped component that injects AgriKnowDetActivity.
 */
@ActivityScope
public interface AgriKnowDetActivityComponent {

  void inject(AgriKnowDetActivity activity);
}
