/*
 * Lists the measured items of one soil sample, each row showing the item's name, its value and its
 * level.
 */
package com.welravia.crops.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welravia.crops.R;
import com.welravia.crops.mvp.model.entity.SoilBean;

import java.util.List;

public class SoilDetailAdapter extends BaseQuickAdapter<SoilBean.ItemsListBean, BaseViewHolder> {

    public SoilDetailAdapter(int layoutResId, @Nullable List<SoilBean.ItemsListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SoilBean.ItemsListBean item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, SoilBean.ItemsListBean item) {
        helper.setText(R.id.title, item.getName());
        // Concatenating with "" yields a String whatever type getValue returns, so the
        // CharSequence overload of setText is the one called.
        helper.setText(R.id.value1, "" + item.getValue());
        helper.setText(R.id.value2, item.getLevel());
    }
}
