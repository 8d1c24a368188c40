package unnamed;

import com.welravia.crops.mvp.ui.fragment.QACollectFragment;

/**
 * The collected-posts list's item callback: whatever a row reports (e.g. a login) reloads the
 * list from page 1; not consumed.
 */
public class ItemClickListener implements ViewCallback {

    private final QACollectFragment fragment;

    public ItemClickListener(QACollectFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The argument is ignored: any data, null included, triggers a full reload.
     */
    @Override
    public boolean onCallback(Object data) {
        fragment.resetAndLoad();
        // Returns false, so the callback is reported as not consumed.
        return false;
    }
}
