/*
 * Links the SmartRefreshLayout pull gesture to the fragment: each refresh calls
 * QACollectFragment.resetAndLoad().
 */
package unnamed;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.welravia.crops.mvp.ui.fragment.QACollectFragment;

/**
 * Pull-to-refresh of the collected posts: reloads page 1.
 */
public class RefreshListener implements OnRefreshListener {

    private final QACollectFragment fragment;

    public RefreshListener(QACollectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The refreshLayout argument is not used, so this listener does not end the refresh
        // animation itself.
        fragment.resetAndLoad();
    }
}
