package unnamed;

import android.view.View;

/**
 * Receives the events of a list item view holder: the view that fired and the holder's position.
 */
public interface OnItemEventListener {

    /**
     * The view may be a child of the item; position identifies the item.
     */
    void onItemEvent(View view, int position);
}
