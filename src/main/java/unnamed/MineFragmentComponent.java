/*
 * Declares a fragment-scoped injector whose only method injects MineFragment.
 */
package unnamed;

import com.welravia.crops.mvp.ui.fragment.MineFragment;
import com.jess.arms.di.scope.FragmentScope;

@FragmentScope
public interface MineFragmentComponent {

  void inject(MineFragment mineFragment);
}
