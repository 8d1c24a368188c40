/*
 * Binds each HospitalBean to a cell with its name and logo. A non-empty logo path is expanded with
 * UrlUtil.toFullUrl and loaded through the default GlideImageLoader, with the default icon as
 * placeholder.
 */
package com.welravia.crops.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welravia.crops.R;
import com.welravia.crops.app.loader.GlideImageLoader;
import com.welravia.crops.mvp.model.entity.HospitalBean;

import java.util.List;

import unnamed.ImageLoaderManager;
import unnamed.StringUtils;
import unnamed.UrlUtil;

public class HospitalAdapter extends BaseQuickAdapter<HospitalBean, BaseViewHolder> {


    public HospitalAdapter(int layoutResId, @Nullable List<HospitalBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HospitalBean item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, HospitalBean item) {
        ImageView icon = helper.getView(R.id.icon);
        TextView name = helper.getView(R.id.name);
        name.setText(item.getHospitalName());
        String iconUrl = item.getLogo();
        // An empty logo sets the default icon directly, so a recycled cell does not keep another
        // hospital's logo.
        if (!StringUtils.isEmpty(iconUrl)) {
            String url = UrlUtil.toFullUrl(iconUrl);
            // Looked up on every bind instead of being kept in a field. The cast requires the
            // default loader to be a GlideImageLoader.
            GlideImageLoader imageLoader = (GlideImageLoader) ImageLoaderManager.getInstance().getDefaultImageLoader();
            imageLoader.displayImage(mContext, url,
                    icon, R.mipmap.default_icon);
        } else {
            icon.setImageResource(R.mipmap.default_icon);
        }


    }

}
