/*
 * Declares the injection point that fills an AnswersListFragment's injected members within the
 * fragment scope.
 */
package unnamed;

import com.welravia.crops.mvp.ui.fragment.answers.AnswersListFragment;
import com.jess.arms.di.scope.FragmentScope;

/**
 * Fragment-scoped component that injects AnswersListFragment.
 */
@FragmentScope
public interface AnswersListFragmentComponent {

  void inject(AnswersListFragment fragment);
}
