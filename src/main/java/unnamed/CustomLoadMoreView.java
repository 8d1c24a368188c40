/*
 * Ties the adapter library's load-more footer to the load_more_view layout and names the child
 * view shown for each state, so that layout must contain all three ids.
 */
package unnamed;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.welravia.crops.R;

/**
 * The lists' load-more footer: loading, failed and no-more states.
 */
public class CustomLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.load_more_view;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_fail;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_end;
    }
}
