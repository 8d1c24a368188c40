/*
 * Writes a NewsListAdapter straight into NewsListFragment's adapter field; the caller supplies
 * both objects, and neither is checked for null.
 */
package unnamed;

import com.welravia.crops.mvp.ui.adapter.NewsListAdapter;
import com.welravia.crops.mvp.ui.fragment.news.NewsListFragment;

/**
 * Static setter for NewsListFragment's injected adapter.
 */
public final class NewsListFragment_MembersInjector {
  public static void injectMAdapter(NewsListFragment instance, NewsListAdapter adapter) {
    instance.adapter = adapter;
  }
}
