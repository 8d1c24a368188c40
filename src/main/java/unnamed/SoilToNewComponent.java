package unnamed;

import com.welravia.crops.mvp.ui.activity.SoilToNewActivity;
import com.jess.arms.di.scope.ActivityScope;

/**
 * Component interface that injects a SoilToNewActivity within the activity scope.
 */
@ActivityScope
public interface SoilToNewComponent {
    /**
     * Fills the activity's injected fields. Call it before any of them is read.
     */
    void inject(SoilToNewActivity activity);
}
