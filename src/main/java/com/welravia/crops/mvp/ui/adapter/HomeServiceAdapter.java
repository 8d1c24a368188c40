/*
 * Binds each ServiceItem to a cell: the drawable resource id from getIcon goes into the icon view
 * and the service name into the text view, with convert delegating to bindItem.
 */
package com.welravia.crops.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welravia.crops.R;
import com.welravia.crops.mvp.model.entity.ServiceItem;

import java.util.List;

public class HomeServiceAdapter extends BaseQuickAdapter<ServiceItem, BaseViewHolder> {


    public HomeServiceAdapter(int layoutResId, @Nullable List<ServiceItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceItem item) {
        bindItem(helper, item);
    }

    /**
     * Protected, so a subclass can override it to change the binding. Nothing is loaded from the
     * network.
     */
    protected void bindItem(BaseViewHolder helper, ServiceItem item) {
        ImageView icon = helper.getView(R.id.icon);
        TextView name = helper.getView(R.id.name);
        icon.setImageResource(item.getIcon());
        name.setText(item.getServiceName());
    }

}
