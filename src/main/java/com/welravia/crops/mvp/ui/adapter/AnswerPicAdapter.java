/*
 * Shows a list of image paths and, on tap, opens a full-screen preview of all of them. Each path
 * is appended to one fixed image host prefix, both for the thumbnail and for every preview entry.
 * The preview starts at the tapped holder's position. The one constructor is protected and passes
 * layout id 0.
 */
package com.welravia.crops.mvp.ui.adapter;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welravia.crops.R;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import com.luck.picture.lib.PictureSelector;
import unnamed.StringUtils;

public class AnswerPicAdapter extends BaseQuickAdapter {
    private List<LocalMedia> picList;

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Items must be String paths, or this cast throws.
        String pic = (String) item;
        bindPicture(helper, pic);
    }

    protected void bindPicture(final BaseViewHolder holder, String info) {
        final ImageView ivPic = (ImageView) holder.getView(R.id.picIv);
        // An empty path loads the default head resource instead of making a network request.
        if (StringUtils.isEmpty(info)) {
            Glide.with(mContext).load(R.mipmap.head_bg).into(ivPic);
        } else {
            Glide.with(mContext).load("http://images.example:53321/" + info).into(ivPic);
        }
        ivPic.setOnClickListener(view -> {
            // mContext has to be an Activity, or this cast throws. picList is built from the
            // adapter's data on each tap.
            picList = new ArrayList<>();
            for (Object o : getData()) {
                LocalMedia media = new LocalMedia();
                media.setPath("http://images.example:53321/" + o);
                picList.add(media);
            }
            PictureSelector.create((Activity) mContext)
                    .themeStyle(R.style.picture_default_style)
                    .openExternalPreview(holder.getAdapterPosition(), picList);
        });
    }

    protected AnswerPicAdapter() {
        super(0);
    }
}
