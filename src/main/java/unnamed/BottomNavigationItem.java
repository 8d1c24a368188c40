/*
 * Stores the look of one bottom-bar tab as pairs of values, one for the selected state and one for
 * the other, and hands out whichever member of a pair a boolean selects. Setters return this, so
 * an item can be filled in one chained expression.
 */
package unnamed;

import android.graphics.drawable.Drawable;

/**
 * One item of the bottom navigation bar: title, icons and title colours for the selected
 * (active) and other (inactive) state, and the icon size in dp.
 */
public class BottomNavigationItem {
    private Drawable activeIcon;
    private Drawable inactiveIcon;
    private int activeColor;
    private int inactiveColor;
    private String title;
    private int iconSize;

    public BottomNavigationItem setActiveIcon(Drawable activeIcon) {
        this.activeIcon = activeIcon;
        return this;
    }

    public BottomNavigationItem setInactiveIcon(Drawable inactiveIcon) {
        this.inactiveIcon = inactiveIcon;
        return this;
    }

    public BottomNavigationItem setActiveColor(int activeColor) {
        this.activeColor = activeColor;
        return this;
    }

    public BottomNavigationItem setInactiveColor(int inactiveColor) {
        this.inactiveColor = inactiveColor;
        return this;
    }

    public BottomNavigationItem setTitle(String title) {
        this.title = title;
        return this;
    }

    public BottomNavigationItem setIconSize(int iconSize) {
        this.iconSize = iconSize;
        return this;
    }

    /**
     * Unset icons stay null and unset colours and size stay 0, so an item built without its
     * inactive icon returns null for getIcon(false).
     */
    public Drawable getIcon(boolean active) {
        return active ? activeIcon : inactiveIcon;
    }

    public int getColor(boolean active) {
        return active ? activeColor : inactiveColor;
    }

    public String getTitle() {
        return title;
    }

    public int getIconSize() {
        return iconSize;
    }
}
