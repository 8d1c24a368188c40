/*
 * Declares a fragment-scoped injector for ExpertCollectFragment with one inject method.
 */
package unnamed;

import com.welravia.crops.mvp.ui.fragment.ExpertCollectFragment;
import com.jess.arms.di.scope.FragmentScope;

@FragmentScope
public interface ExpertCollectFragmentComponent {

  void inject(ExpertCollectFragment expertCollectFragment);
}
