/*
 * Binds each MineItemBean to a menu row: its name, the drawable resource id from getLogo as the
 * icon, and a badge that shows getSize as text only when isRedPoint is true.
 */
package com.welravia.crops.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welravia.crops.R;
import com.welravia.crops.mvp.model.MineItemBean;

import java.util.List;

public class MineAdapter extends BaseQuickAdapter<MineItemBean, BaseViewHolder> {



    public MineAdapter(int layoutResId, @Nullable List<MineItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineItemBean item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, MineItemBean item) {
        int position = helper.getAdapterPosition();

        TextView name = (TextView) helper.getView(R.id.tv_name );
        ImageView icon = (ImageView) helper.getView(R.id.img_item );
        TextView size = (TextView) helper.getView(R.id.redPoint );
        View line = helper.getView(R.id.view_line);

        name.setText(item.getName());

        icon.setImageResource(item.getLogo());
        // The badge is hidden explicitly in the other case because rows are reused. With
        // isRedPoint true, a size of 0 still shows "0".
        if (item.isRedPoint()) {
            size.setVisibility(View.VISIBLE);
            size.setText(item.getSize() + "");
        } else {
            size.setVisibility(View.GONE);
        }

    }

}
