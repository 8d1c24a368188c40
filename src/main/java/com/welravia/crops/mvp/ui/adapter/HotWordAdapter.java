/*
 * Binds each HotWordInfo to a cell by putting its name into the single text view. convert
 * delegates to the protected bindItem, which a subclass can override.
 */
package com.welravia.crops.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welravia.crops.R;
import com.welravia.crops.mvp.model.entity.HotWordInfo;

import java.util.List;

public class HotWordAdapter extends BaseQuickAdapter<HotWordInfo, BaseViewHolder> {


    public HotWordAdapter(int layoutResId, @Nullable List<HotWordInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotWordInfo item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, HotWordInfo item) {
        TextView name = helper.getView(R.id.name);
        name.setText(item.getName());
    }

}
