/*
 * Binds each SoilBean into a row with the sampling address as the title and, below it, either the
 * administrator name or the sample code followed by the crop name.
 */
package com.welravia.crops.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welravia.crops.R;
import com.welravia.crops.mvp.model.entity.SoilBean;

import java.util.List;

import unnamed.StringUtils;

public class SoilAdapter extends BaseQuickAdapter<SoilBean, BaseViewHolder> {

    public SoilAdapter(int layoutResId, @Nullable List<SoilBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SoilBean item) {
        bindSoil(helper, item);
    }


    protected void bindSoil(BaseViewHolder helper, SoilBean soil) {
        TextView titleTv = helper.getView(R.id.title);
        TextView numTv = helper.getView(R.id.num);
        titleTv.setText(soil.getSampling_address());
        // Example: code "A7" with crop "Rice" gives 【土样编号:A7】Rice. An empty code shows only
        // getAdminName, and an empty crop name leaves just the bracketed code.
        numTv.setText(StringUtils.isEmpty(soil.getSampling_code()) ? "" + soil.getAdminName() : "【土样编号:" + soil.getSampling_code() + "】" + (StringUtils.isEmpty(soil.getCrops_name()) ? "" : soil.getCrops_name()));
    }
}
