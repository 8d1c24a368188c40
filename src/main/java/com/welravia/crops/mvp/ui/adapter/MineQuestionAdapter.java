/*
 * Binds each AnswersInfo record into a list row. convert hands every row to bindAnswer, which
 * fills in the title from the content parsed as HTML, the formatted publish date, and a status
 * line with an arrow icon. The status takes one of three looks: in review for UNCHECK or DRAFT,
 * approved for CHECKED, and refused for any other value, null included.
 */
package com.welravia.crops.mvp.ui.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welravia.crops.R;
import com.welravia.crops.mvp.model.entity.AnswersInfo;

import java.util.List;

import unnamed.DateUtils;
import unnamed.StringUtils;

public class MineQuestionAdapter extends BaseQuickAdapter<AnswersInfo, BaseViewHolder> {

    public MineQuestionAdapter(int layoutResId, @Nullable List<AnswersInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AnswersInfo item) {
        bindAnswer(helper, item);
    }

    protected void bindAnswer(BaseViewHolder helper, AnswersInfo answers) {
        TextView titleTv = helper.getView(R.id.title);
        TextView dateTv = helper.getView(R.id.date);
        TextView statusTv = helper.getView(R.id.status);
        ImageView arrowRignt = helper.getView(R.id.arrowRignt);
        // Empty content gives an empty title instead of being passed to Html.fromHtml.
        titleTv.setText(StringUtils.isEmpty(answers.getContent()) ? "" : Html.fromHtml(answers.getContent()));
        dateTv.setText(DateUtils.format(answers.getPubdate()));
        String status = answers.getStatus();
        // Each branch sets the text, colour and arrow visibility, so a recycled row never keeps
        // the previous record's look. Only approved rows show the arrow.
        if ("UNCHECK".equals(status) || "DRAFT".equals(status)) {
            statusTv.setText("申请审核中");
            statusTv.setTextColor(Color.RED);
            arrowRignt.setVisibility(View.GONE);
        } else if ("CHECKED".equals(status)) {
            statusTv.setText("申请审核已通过");
            statusTv.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
            arrowRignt.setVisibility(View.VISIBLE);
        } else {
            statusTv.setTextColor(Color.RED);
            // The reason from getRefuseContent is placed inside the bracketed label through %s.
            statusTv.setText(String.format("已拒绝（%s）", answers.getRefuseContent()));
            arrowRignt.setVisibility(View.GONE);
        }
    }
}
