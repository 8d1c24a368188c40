/*
 * Drives a level-2 list that mixes titles, web-view items, banners and empty placeholders.
 * getItemType maps each item to a view type, and createItemViewHolder builds the matching holder
 * for it. bindItemViewHolder then chooses the bind call by the holder's class, not by the view
 * type. Placeholder holders get no bind call.
 */
package com.welravia.crops.mvp.ui.adapter;

import android.view.ViewGroup;

import com.welravia.baselibrary.classify.DiscoverIndexLevel2BannerViewHolder;
import com.welravia.baselibrary.classify.DiscoverIndexLevel2MiniViewHolder;
import com.welravia.baselibrary.classify.DiscoverIndexLevel2TitleViewHolder;
import com.welravia.baselibrary.classify.ExRvAdapterBase;
import com.welravia.baselibrary.classify.ExRvItemViewHolderBase;
import com.welravia.baselibrary.classify.ExRvItemViewHolderEmpty;
import com.welravia.baselibrary.classify.bean.DiscoverOper;

import unnamed.DensityUtils;
import unnamed.DiscoverItem;
import unnamed.ScreenUtils;

public class DiscoverLevel2Adapter extends ExRvAdapterBase {

    // View types: 0 title, 1 mini (web view), 2 banner, 3 empty
    @Override
    public int getItemType(int position) {
        Object item = getItem(position);
        // Checks run in the order web view, banner, title, so an item with several flags takes the
        // first match. Any non-DiscoverOper item, or one with none of the flags, becomes type 3.
        if (item instanceof DiscoverOper) {
            DiscoverOper oper = (DiscoverOper) item;
            if (oper.isTypeWebView()) {
                return 1;
            } else if (oper.isTypeBanner()) {
                return 2;
            } else if (oper.isTypeTitle()) {
                return 0;
            }
        }

        return 3;
    }

    @Override
    public ExRvItemViewHolderBase createItemViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return new DiscoverIndexLevel2TitleViewHolder(parent);
            case 1:
                return new DiscoverIndexLevel2MiniViewHolder(parent);
            case 2:
                DensityUtils densityUtils = new DensityUtils();
                // Banner width is 75% of the screen width minus 20dp, and the cast truncates. A
                // 1080px screen at 3x density gives 810 - 60 = 750.
                int maxWidth = (int) (ScreenUtils.getScreenWidth() * 0.75f) - densityUtils.dp(20.0F);
                return new DiscoverIndexLevel2BannerViewHolder(parent, maxWidth);
            default:
                return ExRvItemViewHolderEmpty.create(parent);
        }
    }

    @Override
    public void bindItemViewHolder(ExRvItemViewHolderBase holder, int position) {
        // Mini and banner holders cast the item to DiscoverItem, even though its type came from
        // DiscoverOper checks. Items of type 1 or 2 must therefore be instances of both.
        if (holder instanceof DiscoverIndexLevel2TitleViewHolder) {
            ((DiscoverIndexLevel2TitleViewHolder) holder).bindTitle((DiscoverOper) getItem(position));
        } else if (holder instanceof DiscoverIndexLevel2MiniViewHolder) {
            ((DiscoverIndexLevel2MiniViewHolder) holder).bindItem((DiscoverItem) getItem(position));
        } else if (holder instanceof DiscoverIndexLevel2BannerViewHolder) {
            ((DiscoverIndexLevel2BannerViewHolder) holder).bindBanner((DiscoverItem) getItem(position));
        }
    }
}
