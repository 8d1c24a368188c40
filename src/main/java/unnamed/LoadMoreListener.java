package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welravia.crops.mvp.ui.fragment.QACollectFragment;

/**
 * The end of the collected-posts list was reached: loads the next page.
 */
public class LoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

    private final QACollectFragment fragment;

    public LoadMoreListener(QACollectFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Keeps the page count, unlike the retry and item callbacks, which go back to page 1.
     */
    @Override
    public void onLoadMoreRequested() {
        fragment.loadNextPage();
    }
}
