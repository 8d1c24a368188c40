/*
 * Declares the member-injection entry point for SystemInfoFragment, marked fragment-scoped.
 */
package unnamed;

import com.welravia.crops.mvp.ui.fragment.SystemInfoFragment;
import com.jess.arms.di.scope.FragmentScope;

@FragmentScope
public interface SystemInfoFragmentInjector {
    void inject(SystemInfoFragment fragment);
}
