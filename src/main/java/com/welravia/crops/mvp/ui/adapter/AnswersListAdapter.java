/*
 * Renders each question in a list: asker name, content, time with an optional country, avatar, and
 * a preview of the first answer when any exist. Tapping a row opens AnswerDetailActivity and
 * passes the whole AnswersInfo as the "data_entity" extra. Image paths are appended to a fixed
 * image host prefix, and an empty path falls back to the default head resource.
 */
package com.welravia.crops.mvp.ui.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welravia.baselibrary.widget.CircleImageView;
import com.welravia.crops.R;
import com.welravia.crops.mvp.model.entity.AnswersInfo;
import com.welravia.crops.mvp.ui.activity.answers.AnswerDetailActivity;

import java.util.List;

import unnamed.DateUtils;
import unnamed.StringUtils;

public class AnswersListAdapter extends BaseQuickAdapter {

    public AnswersListAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        AnswersInfo answer = (AnswersInfo) item;
        bindAnswer(helper, answer);
    }

    protected void bindAnswer(BaseViewHolder holder, AnswersInfo answer) {
        holder.setText(R.id.askerTv, answer.getMemberName());
        holder.setText(R.id.contentTv, answer.getContent());
        // The country is added after " | " only when it is non-empty, so a row without one has no
        // trailing separator.
        if (StringUtils.isEmpty(answer.getCountry())) {
            holder.setText(R.id.timeTv, DateUtils.format(answer.getPubdate(), "yy-MM-dd HH:mm:ss"));
        } else {
            holder.setText(R.id.timeTv, DateUtils.format(answer.getPubdate(), "yy-MM-dd HH:mm:ss") + " | " + answer.getCountry());
        }
        RelativeLayout replyView = (RelativeLayout) holder.getView(R.id.replyView);

        // A null or empty answer list hides the preview. Otherwise only element 0 is shown, as the
        // answerer's name plus a colon and the answer text.
        if (answer.getAnswerPostInfoList() == null || answer.getAnswerPostInfoList().size() == 0) {
            replyView.setVisibility(View.GONE);
        } else {
            replyView.setVisibility(View.VISIBLE);
            AnswersInfo.AnswerPostInfoListEntity answer1 = answer.getAnswerPostInfoList().get(0);
            holder.setText(R.id.replyNameTv, answer1.getAnswerMemberName() + ":");
            holder.setText(R.id.replyContentTv, answer1.getAnswerContent());
        }

        CircleImageView ivHeader = (CircleImageView) holder.getView(R.id.iv_header);
        if (StringUtils.isEmpty(answer.getMemberImg())) {
            Glide.with(mContext).load(R.mipmap.head_bg).into(ivHeader);
        } else {
            Glide.with(mContext).load("http://images.example:53321/" + answer.getMemberImg()).into(ivHeader);
        }
        // The listener is set again on every bind, so a reused row opens the answer it currently
        // shows.
        holder.getConvertView().setOnClickListener(v -> {
            Intent intent = new Intent(mContext, AnswerDetailActivity.class);
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work when mContext is not an Activity
            // context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // This putExtra call compiles only because AnswersInfo is Serializable or Parcelable;
            // the receiving screen reads the same "data_entity" key.
            intent.putExtra("data_entity", answer);
            mContext.startActivity(intent);
        });
    }
}
