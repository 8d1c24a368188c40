/*
 * Shows one banner image in a second-level list. On each bind it sizes the cover view from the
 * item's picture width and height against the imageSize passed to the constructor, with rounded
 * corners, and then loads the picture. A null item clears the image URI. Row clicks go to the base
 * holder's listener after initialize().
 */
package com.welravia.baselibrary.classify;

import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welravia.baselibrary.R;
import com.welravia.baselibrary.R2;
import com.welravia.baselibrary.classify.view.FrescoImageView;

import unnamed.DiscoverItem;
import unnamed.ImageOptions;
import unnamed.ViewUtil;

/**
 * banner
 */
public class DiscoverIndexLevel2BannerViewHolder extends ExRvItemViewHolderBase {

    @BindView(R2.id.fivCover)
    FrescoImageView mAivCover;
    /**
     * Fixed for the life of the holder and used as the target size when scaling each banner.
     */
    private int imageSize;

    public DiscoverIndexLevel2BannerViewHolder(ViewGroup parent, int imageSize) {
        super(parent, R.layout.page_discover_index_level2_vh_banner);
        ButterKnife.bind(this, itemView);
        this.imageSize = imageSize;
    }

    @Override
    protected void initView(View rootView) {
        rootView.setOnClickListener(this);
    }

    public void bindBanner(DiscoverItem item) {
        if (item == null) {
            mAivCover.setImageUri((String) null);
        } else {
            ViewUtil.setSize(mAivCover, item.getPic_width(), item.getPic_height(), imageSize, new ImageOptions().setCornerRadius(80.0F));
            mAivCover.setImageUriByLp(item.getPic());
        }
    }

}
