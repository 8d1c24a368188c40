package unnamed;

/**
 * Told when a tab of the bottom navigation bar is selected, left, or selected again.
 */
public interface OnTabSelectedListener {
    void onTabSelected(int position);

    void onTabUnselected(int position);

    /**
     * Called when the tab already selected is selected again.
     */
    void onTabReselected(int position);
}
