/*
 * Shows a small second-level channel entry with a title and a cover image taken from a
 * DiscoverItem. Every bind sets both views, so a recycled row never keeps the previous item's text
 * or picture. A null item gives empty text and a null image URI. Clicks on the row reach the base
 * listener after initialize().
 */
package com.welravia.baselibrary.classify;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welravia.baselibrary.R;
import com.welravia.baselibrary.R2;
import com.welravia.baselibrary.classify.view.FrescoImageView;

import unnamed.DiscoverItem;

/**
 * 二度频道
 */
public class DiscoverIndexLevel2MiniViewHolder extends ExRvItemViewHolderBase {

    @BindView(R2.id.fivCover)
    FrescoImageView mFivCover;
    @BindView(R2.id.tvName)
    TextView mTvName;

    public DiscoverIndexLevel2MiniViewHolder(ViewGroup parent) {
        super(parent, R.layout.page_discover_index_level2_vh_mini);
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void initView(View rootView) {
        rootView.setOnClickListener(this);
    }

    public void bindItem(DiscoverItem item) {
        if (item == null) {
            mTvName.setText("");
            mFivCover.setImageUriByLp((String) null);
        } else {
            mTvName.setText(item.getTitle());
            mFivCover.setImageUriByLp(item.getPic());
        }
    }

}
