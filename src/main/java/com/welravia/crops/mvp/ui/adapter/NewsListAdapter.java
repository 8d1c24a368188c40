/*
 * Binds NewsInfo items into rows with the theme as the title and the source plus the formatted
 * date as the subtitle. The whole row opens NewsDetailActivity with the item under "data_entity".
 */
package com.welravia.crops.mvp.ui.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welravia.crops.R;
import com.welravia.crops.mvp.model.entity.NewsInfo;
import com.welravia.crops.mvp.ui.activity.NewsDetailActivity;

import java.util.List;

import unnamed.DateUtils;

public class NewsListAdapter extends BaseQuickAdapter<NewsInfo, BaseViewHolder> {

    public NewsListAdapter(int layoutResId, @Nullable List<NewsInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsInfo item) {
        bindNews(helper, item);
    }


    protected void bindNews(BaseViewHolder helper, final NewsInfo news) {
        helper.setText(R.id.titleTv, news.getTheme());
        // The source and the date are joined by a single space.
        helper.setText(R.id.descTv, news.getSource() + " " + DateUtils.format(news.getDate()));
        // The listener is replaced on every bind, so a recycled row opens the item it currently
        // shows rather than the one it showed before.
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, NewsDetailActivity.class);
                intent.putExtra("data_entity", news);
                mContext.startActivity(intent);
            }
        });
    }
}
