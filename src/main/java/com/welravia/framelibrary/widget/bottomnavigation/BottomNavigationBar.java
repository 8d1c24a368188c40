/*
 * Items are collected with addItem and turned into views only by initialise. selectTab stores the
 * position, repaints every item through showSelection, and then notifies the listener. items and
 * itemViews share indices, and each item view holds its icon at child 0 and its title at child 1,
 * which showSelection relies on. Sizes given in dp are turned into pixels by dp.
 */
package com.welravia.framelibrary.widget.bottomnavigation;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.BottomNavigationItem;
import unnamed.OnTabSelectedListener;

/**
 * Bottom navigation bar: a row of items (icon over title) under an optional thin line. The selected
 * item shows its active icon and colour, the others their inactive ones. Tapping an item selects it;
 * the listener hears onTabUnselected(old) + onTabSelected(new), or onTabReselected when it was
 * already selected.
 */
public class BottomNavigationBar extends LinearLayout {
    private final List<BottomNavigationItem> items = new ArrayList<>();
    private final List<View> itemViews = new ArrayList<>();
    private final View line;
    private final LinearLayout container;
    private OnTabSelectedListener listener;
    /**
     * -1 means nothing is selected yet, so the first selectTab reports onTabSelected without a
     * preceding onTabUnselected.
     */
    private int selectedPosition = -1;
    /**
     * In dp. It is read only by initialise, so it must be set before that call to take effect.
     */
    private int menuHeight = 56;

    public BottomNavigationBar(Context context) {
        this(context, null);
    }

    public BottomNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        line = new View(context);
        line.setBackgroundColor(Color.parseColor("#ffe5e5e5"));
        line.setVisibility(GONE);
        // The line is 1 pixel high, not 1 dp, and it starts hidden.
        addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
        container = new LinearLayout(context);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public BottomNavigationBar addItem(BottomNavigationItem item) {
        // Adding an item creates no view; initialise has to be called afterwards.
        items.add(item);
        return this;
    }

    public void setViewLineVisible(boolean visible) {
        line.setVisibility(visible ? VISIBLE : GONE);
    }

    /** The height of the row of items, in dp. */
    public void setMenuHeight(int menuHeight) {
        this.menuHeight = menuHeight;
    }

    public void setTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    /** Builds the item views from the items added so far. */
    public void initialise() {
        // Clearing first lets initialise be called again without duplicate views. selectedPosition
        // is kept and repainted onto the new views.
        container.removeAllViews();
        itemViews.clear();
        // This works because the constructor added container with layout params. For example,
        // menuHeight 56 at density 2.0 gives 112 pixels.
        container.getLayoutParams().height = dp(menuHeight);
        for (int i = 0; i < items.size(); i++) {
            BottomNavigationItem item = items.get(i);
            LinearLayout itemView = new LinearLayout(getContext());
            itemView.setOrientation(VERTICAL);
            itemView.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(getContext());
            // The icon must be child 0 and the title child 1, because showSelection casts the
            // children by index.
            itemView.addView(icon, new LayoutParams(dp(item.getIconSize()), dp(item.getIconSize())));
            TextView title = new TextView(getContext());
            title.setText(item.getTitle());
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            itemView.addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            final int position = i;
            itemView.setOnClickListener(v -> selectTab(position));
            // A width of 0 with weight 1 gives every item an equal share of the row, for example a
            // quarter each with four items.
            container.addView(itemView, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            itemViews.add(itemView);
        }
        // Paints the current selection onto the new views, or leaves them all inactive while
        // selectedPosition is -1.
        showSelection();
    }

    /** Selects the item at the position and tells the listener. */
    public void selectTab(int position) {
        int old = selectedPosition;
        selectedPosition = position;
        // The views are repainted before any listener call, and also when no listener is set.
        showSelection();
        if (listener == null) {
            return;
        }
        // Tapping the item that is already selected reports only onTabReselected.
        if (old == position) {
            listener.onTabReselected(position);
        } else {
            if (old != -1) {
                listener.onTabUnselected(old);
            }
            listener.onTabSelected(position);
        }
    }

    private void showSelection() {
        for (int i = 0; i < itemViews.size(); i++) {
            boolean active = i == selectedPosition;
            LinearLayout itemView = (LinearLayout) itemViews.get(i);
            ((ImageView) itemView.getChildAt(0)).setImageDrawable(items.get(i).getIcon(active));
            ((TextView) itemView.getChildAt(1)).setTextColor(items.get(i).getColor(active));
            itemView.setSelected(active);
        }
    }

    private int dp(int value) {
        // Converts dp to pixels using the display density, and the cast truncates the result. For
        // example, 24 dp at density 1.5 is 36 pixels.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
