package unnamed;

import com.welravia.crops.mvp.ui.activity.answers.AnswerDetailActivity;
import com.jess.arms.di.scope.ActivityScope;

/**
 * Injects AnswerDetailActivity (its presenter and answers adapter); built by DaggerAnswerDetailComponent.
 */
@ActivityScope
public interface AnswerDetailActivityComponent {
    /**
     * Fills the activity's injected fields; they stay unset until this runs.
     */
    void inject(AnswerDetailActivity activity);
}
