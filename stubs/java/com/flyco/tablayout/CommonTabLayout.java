// Stand-in for FlycoTabLayout (not served): CommonTabLayout, a row of equal-width tabs (title with its icon on the right).
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class CommonTabLayout extends FrameLayout {
    private static final int TEXT_SELECT_COLOR = 0xFF0799EA;
    private static final int TEXT_UNSELECT_COLOR = 0xFF666666;

    private final LinearLayout tabsContainer;
    private final ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private int currentTab;
    private OnTabSelectListener listener;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntitys) {
        tabEntities.clear();
        tabEntities.addAll(tabEntitys);
        tabsContainer.removeAllViews();
        for (int i = 0; i < tabEntities.size(); i++) {
            final int position = i;
            LinearLayout tab = new LinearLayout(getContext());
            tab.setGravity(Gravity.CENTER);
            TextView title = new TextView(getContext());
            title.setText(tabEntities.get(i).getTabTitle());
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            title.setSingleLine(true);
            tab.addView(title);
            ImageView icon = new ImageView(getContext());
            icon.setPadding((int) (4 * getResources().getDisplayMetrics().density), 0, 0, 0);
            tab.addView(icon);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (currentTab != position) {
                        setCurrentTab(position);
                        if (listener != null) listener.onTabSelect(position);
                    } else if (listener != null) {
                        listener.onTabReselect(position);
                    }
                }
            });
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        if (currentTab >= tabEntities.size()) currentTab = 0;
        updateTabSelection();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        updateTabSelection();
    }

    public TextView getTitleView(int tab) {
        return (TextView) ((LinearLayout) tabsContainer.getChildAt(tab)).getChildAt(0);
    }

    private void updateTabSelection() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            boolean selected = i == currentTab;
            CustomTabEntity entity = tabEntities.get(i);
            getTitleView(i).setTextColor(selected ? TEXT_SELECT_COLOR : TEXT_UNSELECT_COLOR);
            ImageView icon = (ImageView) ((LinearLayout) tabsContainer.getChildAt(i)).getChildAt(1);
            int iconRes = selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon();
            icon.setVisibility(iconRes == 0 ? GONE : VISIBLE);
            if (iconRes != 0) icon.setImageResource(iconRes);
        }
    }
}
