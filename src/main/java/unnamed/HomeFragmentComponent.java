/*
 * Declares a fragment-scoped injector whose only method injects HomeFragment.
 */
package unnamed;

import com.welravia.crops.mvp.ui.fragment.HomeFragment;
import com.jess.arms.di.scope.FragmentScope;

@FragmentScope
public interface HomeFragmentComponent {

  void inject(HomeFragment homeFragment);
}
