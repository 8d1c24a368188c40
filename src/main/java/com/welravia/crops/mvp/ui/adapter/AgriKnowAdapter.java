/*
 * Fills knowledge rows: the item's name goes to the title, and its detail, parsed as HTML with
 * Html.fromHtml, goes to the content text.
 */
package com.welravia.crops.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.text.Html;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welravia.crops.R;
import com.welravia.crops.mvp.model.entity.AgriKnowInfo;

import java.util.List;

import unnamed.StringUtils;

public class AgriKnowAdapter extends BaseQuickAdapter {

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
            // Each list item must be an AgriKnowInfo; any other type fails the cast.
            bindKnow(helper, (AgriKnowInfo) item);
    }


    public AgriKnowAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    protected void bindKnow(BaseViewHolder helper, AgriKnowInfo item) {
        TextView title = helper.getView(R.id.title);
        TextView content = helper.getView(R.id.content);


        title.setText(item.getName());

        // An empty detail clears the content so a recycled row does not show the previous item's
        // text.
        if (!StringUtils.isEmpty(item.getDetail())) {
            content.setText(Html.fromHtml(item.getDetail()));
        } else {
            content.setText("");
        }


    }
}
