package unnamed;

import com.welravia.crops.mvp.ui.fragment.QACollectFragment;

/**
 * The retry of the collected-posts empty view: reloads page 1.
 */
public class FirstPageCallback implements ProgressView.Callback {

    private final QACollectFragment fragment;

    public FirstPageCallback(QACollectFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Goes through resetAndLoad rather than loadNextPage, so paging starts over at page 1.
     */
    @Override
    public void onDone() {
        fragment.resetAndLoad();
    }
}
