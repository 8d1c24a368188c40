/*
 * Renders one first-level category row: bindMenuClass writes the class name and picks one of two
 * styles from the isCurrent flag. Both styles set the same four properties, so rebinding a
 * recycled row always resets its look. Clicks on the whole row go to the base holder's listener
 * once initialize() has run initView.
 */
package com.welravia.baselibrary.classify;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welravia.baselibrary.R;
import com.welravia.baselibrary.R2;
import com.welravia.baselibrary.base.BaseApp;
import com.welravia.baselibrary.classify.bean.MenuClass;

/**
 * 一级分类
 */
public class DiscoverIndexLevel1ViewHolder extends ExRvItemViewHolderBase {

    @BindView(R2.id.rlRoot)
    RelativeLayout mRlRoot;
    @BindView(R2.id.tvName)
    TextView mTvName;
    @BindView(R2.id.ivTip)
    ImageView mIvTip;


    /**
     * Inflates the row layout through the base constructor, then binds the annotated fields to
     * views inside itemView.
     */
    public DiscoverIndexLevel1ViewHolder(ViewGroup parent) {
        super(parent, R.layout.page_discover_index_level1_vh);
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void initView(View rootView) {
        rootView.setOnClickListener(this);
    }

    public void bindMenuClass(MenuClass mc, boolean isCurrent) {
        // A null menu class shows an empty name instead of failing.
        mTvName.setText(mc == null ? "" : mc.getAgrimessClassName());

        if (isCurrent) {
            setSelectedStyle();
        } else {
            setNormalStyle();
        }
    }

    public void setSelectedStyle() {
        mIvTip.setVisibility(View.VISIBLE);
        // The selected state shows the tip marker and uses the accent colour at 13.4, against 12.5
        // in the normal state.
        mTvName.setTextColor(BaseApp.getAppContext().getResources().getColor(R.color.colorAccent));
        mTvName.setTextSize(13.4f);
        mRlRoot.setBackgroundColor(0xffffff);
    }

    public void setNormalStyle() {
        mIvTip.setVisibility(View.INVISIBLE);
        mTvName.setTextColor(0xff444444);
        mTvName.setTextSize(12.5F);
        mRlRoot.setBackgroundColor(0xfff6f6f6);
    }
}
