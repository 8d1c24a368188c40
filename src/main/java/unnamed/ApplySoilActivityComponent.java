package unnamed;

import com.welravia.crops.mvp.ui.activity.ApplySoilActivity;
import com.jess.arms.di.scope.ActivityScope;

/**
 * Component interface that injects an ApplySoilActivity within the activity scope.
 */
@ActivityScope
public interface ApplySoilActivityComponent {
    /**
     * Fills the activity's injected fields; they stay unset until this runs.
     */
    void inject(ApplySoilActivity activity);
}
