/*
 * Declares the injection point that fills an AgriKnowledgeActivity's injected members within the
 * activity scope.
 */
package unnamed;

import com.welravia.crops.mvp.ui.activity.AgriKnowledgeActivity;
import com.jess.arms.di.scope.ActivityScope;

/**
 * Activity-scoped component that injects AgriKnowledgeActivity.
 */
@ActivityScope
public interface AgriKnowledgeActivityComponent {

  void inject(AgriKnowledgeActivity activity);
}
