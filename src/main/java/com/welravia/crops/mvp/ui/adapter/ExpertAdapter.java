/*
 * Binds each expert row with an avatar and a name. A non-empty image path is expanded by UrlUtil
 * and loaded through the shared default image loader. An empty one sets the default head directly.
 */
package com.welravia.crops.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welravia.baselibrary.widget.CircleImageView;
import com.welravia.crops.R;
import com.welravia.crops.app.loader.GlideImageLoader;
import com.welravia.crops.mvp.model.entity.ExpertInfo;

import java.util.List;

import unnamed.ImageLoaderManager;
import unnamed.StringUtils;
import unnamed.UrlUtil;

public class ExpertAdapter extends BaseQuickAdapter {
    /**
     * The cast requires the manager's default loader to be a GlideImageLoader; any other loader
     * throws when the adapter is created.
     */
    private GlideImageLoader imageLoader = (GlideImageLoader) ImageLoaderManager.getInstance().getDefaultImageLoader();

    public ExpertAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        ExpertInfo expert = (ExpertInfo) item;
        bindExpert(helper, expert);
    }

    protected void bindExpert(BaseViewHolder holder, ExpertInfo expert) {
        CircleImageView ivHeadIcon = (CircleImageView) holder.getView(R.id.headIcon);
        TextView tvName = (TextView) holder.getView(R.id.name);
        String headUrl = expert.getImg();
        if (!StringUtils.isEmpty(headUrl)) {
            headUrl = UrlUtil.toFullUrl(headUrl);
            imageLoader.displayImage(mContext, headUrl, ivHeadIcon, R.mipmap.head_bg);
        } else {
            // Setting the default in this branch also replaces any avatar left from a recycled
            // row.
            ivHeadIcon.setImageResource(R.mipmap.head_bg);
        }
        tvName.setText(expert.getName());

    }
}
