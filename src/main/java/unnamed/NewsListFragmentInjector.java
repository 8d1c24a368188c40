/*
 * Declares the member-injection entry point for NewsListFragment, marked fragment-scoped.
 */
package unnamed;

import com.welravia.crops.mvp.ui.fragment.news.NewsListFragment;
import com.jess.arms.di.scope.FragmentScope;

@FragmentScope
public interface NewsListFragmentInjector {
    void inject(NewsListFragment fragment);
}
