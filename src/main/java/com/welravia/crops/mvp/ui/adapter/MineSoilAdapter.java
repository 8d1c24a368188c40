/*
 * Binds each SoilBean sampling request into a row showing contact name, phone, creation date,
 * sampling address and a status line. bindSoil picks the status text and colour from getStatus and
 * getAgent_status. Only a checked request whose agent status is 3 gets a clickable status, which
 * opens SoilDetailActivity with the bean under the extra "item".
 */
package com.welravia.crops.mvp.ui.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welravia.crops.R;
import com.welravia.crops.mvp.model.entity.SoilBean;
import com.welravia.crops.mvp.ui.activity.SoilDetailActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;

import unnamed.DateUtils;

public class MineSoilAdapter extends BaseQuickAdapter<SoilBean, BaseViewHolder> {

    /**
     * One formatter per adapter, reused for every row's creation date and passed to
     * DateUtils.format together with the timestamp.
     */
    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    public MineSoilAdapter(int layoutResId, @Nullable List<SoilBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SoilBean item) {
        bindSoil(helper, item);
    }

    /**
     * soil is final because the anonymous click listener below captures it.
     */
    protected void bindSoil(BaseViewHolder helper, final SoilBean soil) {
        TextView nameTv = helper.getView(R.id.name);
        TextView dateTv = helper.getView(R.id.date);
        TextView phoneTv = helper.getView(R.id.phone);
        TextView addressTv = helper.getView(R.id.address);
        TextView statusTv = helper.getView(R.id.status);

        nameTv.setText(soil.getContactName());
        phoneTv.setText(soil.getContact());
        dateTv.setText(DateUtils.format(soil.getCreate_time(), dateFormat));
        addressTv.setText(soil.getSampling_address());
        String status = soil.getStatus();
        int agent_status = soil.getAgent_status();
        String sta = "";
        // recycled views must not keep a previous item's click target
        statusTv.setOnClickListener(null);
        // REFUSED is shown in red, and CHECKED splits on the agent status. Any other value, null
        // included, falls through to the red in-review label.
        if ("REFUSED".equals(status)) {
            sta = "已拒绝";
            statusTv.setTextColor(Color.RED);
        } else if ("CHECKED".equals(status)) {
            statusTv.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
            // Example: CHECKED with agent status 3 shows the detail-link text in the accent
            // colour. With agent status 2 it shows the in-progress text, and the red set in that
            // branch replaces the accent colour applied just above.
            if (agent_status == 3) {
                statusTv.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
                statusTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, SoilDetailActivity.class);
                        intent.putExtra("item", soil);
                        mContext.startActivity(intent);
                    }
                });
                sta = "申请审核已通过，测土完成。    >>查看配肥详情";
            } else {
                sta = "申请审核已通过，测土经办中";
                statusTv.setTextColor(Color.RED);
            }
        } else {
            sta = "申请审核中";
            statusTv.setTextColor(Color.RED);
        }
        // The text is set once after the branches, and every path has assigned a non-empty label
        // by then.
        statusTv.setText(sta);
    }
}
