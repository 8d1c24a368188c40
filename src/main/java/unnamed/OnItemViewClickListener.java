package unnamed;

import android.view.View;

/**
 * Receives clicks on the item views of an ExRvAdapterBase list.
 */
public interface OnItemViewClickListener {

    /**
     * position identifies the item whose view was clicked.
     */
    void onItemViewClick(View view, int position);
}
