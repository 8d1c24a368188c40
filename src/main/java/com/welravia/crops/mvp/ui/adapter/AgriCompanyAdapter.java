/*
 * Fills company rows in a list: each item is cast to CompanyInfo, its name is shown as text and
 * its logo is loaded into the icon, with a default icon when there is no logo.
 */
package com.welravia.crops.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welravia.crops.R;
import com.welravia.crops.app.loader.GlideImageLoader;
import com.welravia.crops.mvp.model.entity.CompanyInfo;

import java.util.List;

import unnamed.ImageLoaderManager;
import unnamed.StringUtils;

public class AgriCompanyAdapter extends BaseQuickAdapter {

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
            bindCompanyItem(helper, (CompanyInfo) item);
    }


    public AgriCompanyAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    /**
     * Taken once per adapter from the image loader manager; the cast requires the default loader
     * to be a GlideImageLoader.
     */
    private GlideImageLoader imageLoader = (GlideImageLoader) ImageLoaderManager.getInstance().getDefaultImageLoader();

    protected void bindCompanyItem(BaseViewHolder helper, CompanyInfo item) {
        ImageView icon = helper.getView(R.id.icon);
        TextView name = helper.getView(R.id.name);

        name.setText(item.getName());

        String logo = item.getLogo();
        if (!StringUtils.isEmpty(logo)) {
            // A logo that does not contain "http" is treated as a server-relative path, so
            // "upload/a.png" gets the fixed server base in front of it. A value with "http"
            // anywhere in it is used unchanged.
            if (!logo.contains("http")) {
                logo = "http://crops-server.example:53321/" + logo;
            }
            imageLoader.displayImage(mContext, logo, icon, R.mipmap.default_icon);
        } else {
            // Set explicitly so a recycled row does not keep the previous company's logo.
            icon.setImageResource(R.mipmap.default_icon);
        }
    }
}
