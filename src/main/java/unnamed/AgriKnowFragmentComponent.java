/*
 * Declares the injection point that fills an AgriKnowFragment's injected members within the
 * fragment scope.
 */
package unnamed;

import com.welravia.crops.mvp.ui.fragment.AgriKnowFragment;
import com.jess.arms.di.scope.FragmentScope;

/**
 * Fragment-scoped component that injects AgriKnowFragment.
 */
@FragmentScope
public interface AgriKnowFragmentComponent {

  void inject(AgriKnowFragment fragment);
}
