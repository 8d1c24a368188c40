/*
 * Dagger component contract in fragment scope whose single method fills an
 * AgriKnowCollecctFragment's injected members.
 */
package unnamed;

import com.welravia.crops.mvp.ui.fragment.AgriKnowCollecctFragment;
import com.jess.arms.di.scope.FragmentScope;

/**
 * Injects AgriKnowCollecctFragment (implemented by DaggerAgriKnowCollecctComponent).
 */
@FragmentScope
public interface AgriKnowCollectFragmentComponent {
    void inject(AgriKnowCollecctFragment fragment);
}
