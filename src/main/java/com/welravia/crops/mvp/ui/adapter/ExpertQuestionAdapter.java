/*
 * Renders questions on an expert screen: asker avatar and name, a date-and-country line, content,
 * view and answer counts, attached images, and a ReplyView with the answers. setup supplies the
 * activity and callback that each bind hands to ReplyView. The activity is also what a tap on the
 * question area uses, through a cast to ExpertDetailActivity and a call to openAnswerDetail. setup
 * must therefore run before rows are bound or tapped.
 */
package com.welravia.crops.mvp.ui.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welravia.baselibrary.widget.CircleImageView;
import com.welravia.crops.R;
import com.welravia.crops.app.loader.GlideImageLoader;
import com.welravia.crops.mvp.model.entity.AnswersInfo;
import com.welravia.crops.mvp.ui.activity.ExpertDetailActivity;
import com.welravia.crops.mvp.ui.view.ImageLayout;
import com.welravia.crops.mvp.ui.view.ReplyView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;

import unnamed.DateUtils;
import unnamed.ImageLoaderManager;
import unnamed.LogUtils2;
import unnamed.StringUtils;
import unnamed.UrlUtil;
import unnamed.ViewCallback;

public class ExpertQuestionAdapter extends BaseQuickAdapter {
    /**
     * This pattern has a four-digit year and no seconds, unlike the other question lists. One
     * instance is reused for every bind.
     */
    private DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    private Activity activity;
    private ViewCallback callback;
    private GlideImageLoader imageLoader = (GlideImageLoader) ImageLoaderManager.getInstance().getDefaultImageLoader();

    public ExpertQuestionAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        AnswersInfo expert = (AnswersInfo) item;
        bindQuestion(helper, expert);
    }

    protected void bindQuestion(BaseViewHolder holder, final AnswersInfo answer) {
        CircleImageView ivUserHead = (CircleImageView) holder.getView(R.id.iv_user_head);
        String headUrl = answer.getMemberImg();
        if (!StringUtils.isEmpty(headUrl)) {
            // The path is expanded by UrlUtil and loaded with head_bg passed along; an empty path
            // sets the default head directly.
            imageLoader.displayImage(mContext, UrlUtil.toFullUrl(headUrl), (ImageView) holder.getView(R.id.iv_user_head), R.mipmap.head_bg);
        } else {
            ivUserHead.setImageResource(R.mipmap.head_bg);
        }
        // A missing name shows a fixed placeholder string. The check below also logs the avatar
        // path for such rows at debug level.
        holder.setText(R.id.name, StringUtils.isEmpty(answer.getMemberName()) ? "未知用户" : answer.getMemberName());
        if (StringUtils.isEmpty(answer.getMemberName())) {
            LogUtils2.d("uvw=============" + headUrl);
        }
        // The "   |   " separator is always added, so an empty country leaves it trailing.
        holder.setText(R.id.dateAndAddr, DateUtils.format(answer.getPubdate(), dateFormat) + "   |   " + (StringUtils.isEmpty(answer.getCountry()) ? "" : answer.getCountry()));
        holder.setText(R.id.questionContent, answer.getContent());
        // Appending "" makes the counts text, since an int passed to setText would be read as a
        // string resource id.
        holder.setText(R.id.look, answer.getViewCount() + "");
        holder.setText(R.id.comment, answer.getAnswerCount() + "");

        List<String> imageArr = answer.getPostImgArr();
        ImageLayout askImageView = (ImageLayout) holder.getView(R.id.askImageView);
        // A hidden image layout is also cleared, so a recycled row drops the previous question's
        // images.
        if (StringUtils.isEmpty(imageArr)) {
            askImageView.setVisibility(View.GONE);
            askImageView.clear();
        } else {
            askImageView.setVisibility(View.VISIBLE);
            askImageView.setData(imageArr);
        }

        ReplyView replyView = (ReplyView) holder.getView(R.id.mReplyView);
        // The listener is set on every bind before the data, so a reused ReplyView carries this
        // row's question, plus whatever activity and callback the fields hold at bind time.
        replyView.setCallBackListener(activity, callback, answer);
        if (StringUtils.isEmpty(answer.getAnswerPostInfoList())) {
            replyView.setVisibility(View.GONE);
            // With no answers the view is hidden and given null data rather than keeping a
            // previous row's replies.
            replyView.setNewData(null);
        } else {
            replyView.setVisibility(View.VISIBLE);
            replyView.setNewData(answer.getAnswerPostInfoList());
        }
        // The activity field is read at tap time and cast to ExpertDetailActivity; any other
        // Activity throws ClassCastException on the tap.
        holder.getView(R.id.questionLayout).setOnClickListener(v -> ((ExpertDetailActivity)activity).openAnswerDetail(answer));

    }

    /**
     * Unlike AnswerDetailAdapter, these are strong references. Rows bound before this call have
     * already passed null to their ReplyView and keep it until they are bound again.
     */
    public void setup(Activity activity, ViewCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }
}
