/*
 * Declares the injection point that fills an AskQuestionActivity's injected members within the
 * activity scope.
 */
package unnamed;

import com.welravia.crops.mvp.ui.activity.answers.AskQuestionActivity;
import com.jess.arms.di.scope.ActivityScope;

/**
 * Injects AskQuestionActivity's presenter; built by DaggerAskQuestionComponent.
 */
@ActivityScope
public interface AskQuestionActivityComponent {
    void inject(AskQuestionActivity activity);
}
