/*
 * Adapter that shows each tip string in titleTv, next to its one-based row number in numberTv.
 */
package com.welravia.crops.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welravia.crops.R;

import java.util.List;

/**
 * 土壤配肥
 */
public class SoilToNewAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SoilToNewAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String item) {
        // The number comes from the holder's adapter position, so position 0 shows "1" and
        // position 4 shows "5".
        baseViewHolder.setText(R.id.numberTv, (baseViewHolder.getAdapterPosition() + 1) + "");
        baseViewHolder.setText(R.id.titleTv, item);
    }

}
