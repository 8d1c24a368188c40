/*
 * Shows the heading row of a second-level section from a DiscoverOper's title, next to a "more"
 * text view. A null title clears the heading and hides the more view. A non-null title only sets
 * the heading text. Row clicks reach the base listener after initialize().
 */
package com.welravia.baselibrary.classify;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welravia.baselibrary.R;
import com.welravia.baselibrary.R2;
import com.welravia.baselibrary.classify.bean.DiscoverOper;

import unnamed.ViewUtil;

public class DiscoverIndexLevel2TitleViewHolder extends ExRvItemViewHolderBase {

    @BindView(R2.id.tvTitle)
    TextView mTvTitle;
    @BindView(R2.id.tvMore)
    TextView mTvMore;

    public DiscoverIndexLevel2TitleViewHolder(ViewGroup parent) {
        super(parent, R.layout.page_discover_index_level2_vh_title);
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void initView(View rootView) {
        rootView.setOnClickListener(this);
    }

    public void bindTitle(DiscoverOper title) {
        if (title == null) {
            mTvTitle.setText("");
            ViewUtil.hide(mTvMore);
        } else {
            mTvTitle.setText(title.getTitle());
        }
    }

}
