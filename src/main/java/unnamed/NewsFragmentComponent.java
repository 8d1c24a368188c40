/*
 * Declares a fragment-scoped injector whose only method injects NewsFragment.
 */
package unnamed;

import com.welravia.crops.mvp.ui.fragment.NewsFragment;
import com.jess.arms.di.scope.FragmentScope;

@FragmentScope
public interface NewsFragmentComponent {

  void inject(NewsFragment newsFragment);
}
