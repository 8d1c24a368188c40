/*
 * Shows a list of image paths as thumbnails and opens a full-screen preview at the tapped one. A
 * parallel LocalMedia list is built from the adapter data in the constructor and again in
 * setNewData. Each click passes that list, with the holder's adapter position as the start index.
 */
package com.welravia.crops.mvp.ui.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welravia.crops.R;
import com.welravia.crops.app.loader.GlideImageLoader;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import unnamed.ImageLoaderManager;
import com.luck.picture.lib.PictureSelector;
import unnamed.StringUtils;
import unnamed.UrlUtil;

public class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Same order and size as the adapter data, so an adapter position indexes the matching preview
     * entry.
     */
    private List<LocalMedia> mediaList;
    private GlideImageLoader imageLoader = (GlideImageLoader) ImageLoaderManager.getInstance().getDefaultImageLoader();

    public ImageAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        mediaList = toLocalMedia(getData());
    }

    /**
     * The preview list is built in the constructor and rebuilt here. Data set through other methods
     * leaves mediaList stale. A null list makes toLocalMedia throw.
     */
    @Override
    public void setNewData(@Nullable List<String> data) {
        super.setNewData(data);
        mediaList = toLocalMedia(getData());
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        bindImage(helper, item);
    }

    /**
     * Thumbnails expand every non-empty path, whereas toLocalMedia expands only paths under
     * /upload/.
     */
    protected void bindImage(final BaseViewHolder holder, String image) {
        final ImageView icon = holder.getView(R.id.icon);
        final String iconUrl = image;
        if (!StringUtils.isEmpty(iconUrl)) {
            String url = UrlUtil.toFullUrl(iconUrl);

            imageLoader.displayImage(mContext, url,
                    icon, R.mipmap.default_icon);
        } else {
            icon.setBackgroundResource(R.mipmap.default_icon);
        }

        icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The start index is read from the holder at click time, so it reflects the row's
                // current position in the list.
                PictureSelector.create((Activity) mContext)// 图片选择器
                        .themeStyle(R.style.picture_default_style)// 主题样式
                        .openExternalPreview(holder.getAdapterPosition(), mediaList);
            }
        });


    }


    /**
     * Only paths that start with /upload/ are expanded to full URLs. Any other string goes to the
     * preview unchanged.
     */
    private List<LocalMedia> toLocalMedia(List<String> images) {
        List<LocalMedia> imageList = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            String url = images.get(i);
            if (url.startsWith("/upload/")) {
                url = UrlUtil.toFullUrl(url);
            }
            LocalMedia imageInfo = new LocalMedia();
            imageInfo.setPath(url);
            imageList.add(imageInfo);
        }
        return imageList;
    }


}
