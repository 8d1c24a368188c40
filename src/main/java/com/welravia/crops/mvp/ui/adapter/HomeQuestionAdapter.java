/*
 * Binds a question list row showing the asker's avatar and name, the publish time and country, the
 * question text, and the view and answer counts. When the question has answers, the row also shows
 * a preview of the first answer with its like control. Tapping the question starts
 * AnswerDetailActivity with the whole entity and raises the displayed view count. Tapping the like
 * area runs toggleLike, which checks login and then calls like or unlike for the first answer.
 * Each of those reads that answer from the item again and, on a successful reply, writes the new
 * like state into the entity and the same holder's views.
 */
package com.welravia.crops.mvp.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welravia.baselibrary.widget.CircleImageView;
import com.welravia.crops.R;
import com.welravia.crops.api.entity.ResultDataBean;
import com.welravia.crops.app.loader.GlideImageLoader;
import com.welravia.crops.mvp.model.entity.AnswersInfo;
import com.welravia.crops.mvp.ui.activity.answers.AnswerDetailActivity;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.util.List;

import okhttp3.Call;

import unnamed.VideoLogApi;
import unnamed.LoginHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import unnamed.StringUtils;
import unnamed.DateUtils;
import unnamed.ToastUtils;
import unnamed.LoginResult;
import unnamed.ViewCallback;
import unnamed.UrlUtil;

public class HomeQuestionAdapter extends BaseQuickAdapter<AnswersInfo, BaseViewHolder> {
    /**
     * One format serves both the question's publish time and the first answer's time.
     */
    private DateFormat dateFormat;
    /**
     * Holds the activity without keeping it reachable, so get() can return null once the activity
     * has been collected.
     */
    private WeakReference<Activity> activityRef;
    private ViewCallback callback;
    private GlideImageLoader imageLoader;

    /**
     * Layout id 0 means no item layout is set here. A subclass or the framework must supply it.
     * The dateFormat, activityRef and callback fields are never assigned here, yet
     * bindItem and toggleLike dereference them.
     */
    protected HomeQuestionAdapter() {
        super(0);
        // Each adapter instance creates its own GlideImageLoader.
        imageLoader = new GlideImageLoader();
    }

    /**
     * The item is final because the click listeners created below capture it.
     */
    protected void bindItem(BaseViewHolder helper, final AnswersInfo item) {

        CircleImageView headIcon = helper.getView(R.id.iv_user_head);
        final TextView look = helper.getView(R.id.look);
        String memberImg = item.getMemberImg();
        if (!StringUtils.isEmpty(memberImg)) {
            // This overload also passes head_bg, which displayImage receives alongside the avatar
            // URL.
            imageLoader.displayImage(mContext, UrlUtil.toFullUrl(memberImg),  (ImageView) helper.getView(R.id.iv_user_head), R.mipmap.head_bg);
        } else {
            headIcon.setImageResource(R.mipmap.head_bg);
        }
        helper.setText(R.id.name, StringUtils.isEmpty(item.getMemberName()) ? "未知用户" : item.getMemberName());
        // Time and country are joined with a fixed separator; when the country is empty, the text
        // ends with the separator and its spaces.
        helper.setText(R.id.dateAndAddr, DateUtils.format(item.getPubdate(), dateFormat) + "   |   " + (StringUtils.isEmpty(item.getCountry()) ? "" : item.getCountry()));
        helper.setText(R.id.questionContent, item.getContent());
        look.setText(String.valueOf(item.getViewCount()));
        helper.setText(R.id.comment, String.valueOf(item.getAnswerCount()));

        helper.getView(R.id.questionLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, AnswerDetailActivity.class);
                // The whole entity is passed under the key "data_entity", so AnswersInfo must be a
                // type that an Intent extra can carry.
                intent.putExtra("data_entity", item);
                mContext.startActivity(intent);

                // Only the TextView is incremented, not the entity's viewCount, so a later rebind
                // shows the entity value again. Empty text counts as 0, so "12" becomes "13" and
                // "" becomes "1".
                int count = StringUtils.isEmpty(look.getText().toString()) ? 0 : Integer.parseInt(look.getText().toString());
                look.setText(String.valueOf(count + 1));
            }
        });

        LinearLayout replyLayout = helper.getView(R.id.replyLayout);
        List<AnswersInfo.AnswerPostInfoListEntity> answerPostInfoList = item.getAnswerPostInfoList();
        // With no answers the preview block is hidden, and none of its views or listeners are
        // touched.
        if (StringUtils.isEmptyList(answerPostInfoList)) {
            replyLayout.setVisibility(View.GONE);
        } else {
            replyLayout.setVisibility(View.VISIBLE);
            // Only the first answer is previewed, and the like logic below works on this same
            // index.
            final AnswersInfo.AnswerPostInfoListEntity entity = answerPostInfoList.get(0);

            CircleImageView headIconView = helper.getView(R.id.expertHeadIcon);
            helper.setText(R.id.expertName, StringUtils.isEmpty(entity.getAnswerMemberName()) ? "未知专家" : entity.getAnswerMemberName());
            String answerMemberImg = entity.getAnswerMemberImg();
            if (!StringUtils.isEmpty(answerMemberImg)) {
                imageLoader.displayImage(mContext, UrlUtil.toFullUrl(answerMemberImg),  headIconView);


            } else {
                headIconView.setImageResource(R.mipmap.head_bg);
            }
            helper.setText(R.id.replyContent, entity.getAnswerContent());
            helper.setText(R.id.replyDate, DateUtils.format(entity.getAnswerTime(), dateFormat));

            LinearLayout dianLayout = helper.getView(R.id.dianZanLayout);
            dianLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Always passes position 0, which matches the first answer previewed above.
                    toggleLike(item, helper, 0);
                }
            });

            // A nonzero likeId means the current user has liked this answer; it is also the id
            // used to cancel that like.
            if (entity.getLikeId() != 0) {
                helper.setImageResource(R.id.dianImg, R.mipmap.dian_zan_on);
            } else {
                helper.setImageResource(R.id.dianImg, R.mipmap.c_dian_zan);
            }

            helper.setText(R.id.dZCount, String.valueOf(entity.getLikeCount()));

        }
    }

    @Override
    protected void convert(BaseViewHolder helper, AnswersInfo item) {
        bindItem(helper, item);
    }

    /**
     * 点赞/取消点赞（针对第一条回复）
     */
    private void toggleLike(AnswersInfo item, BaseViewHolder helper, final int position) {
        try {
            // The first answer is read from the item again rather than taken from bindItem, so the
            // check sees whatever like or unlike last wrote back.
            AnswersInfo.AnswerPostInfoListEntity entity = item.getAnswerPostInfoList().get(0);
            // Only when ensureLoggedIn returns true is a request sent. A later successful login
            // result is reported through callback.onCallback(true), and a failed one is ignored.
            boolean isLoggedIn = LoginHelper.ensureLoggedIn(activityRef.get(), new Consumer<LoginResult>() {
                @Override
                public void accept(LoginResult result) throws Exception {
                    if (!result.getSuccess()) {
                        return;
                    }
                    callback.onCallback(true);
                }
            });

            if (isLoggedIn) {
                if (entity.getLikeId() != 0) {
                    unlike(item, helper, position);
                } else {
                    like(item, helper, position);
                }
            }

        } catch (Exception e) {
            // Any exception from the list access, the login check or the request setup is printed,
            // and the tap then has no effect.
            e.printStackTrace();
        }
    }

    /**
     * 取消点赞
     */
    private void unlike(AnswersInfo item, BaseViewHolder helper, final int position) {
        try {
            AnswersInfo.AnswerPostInfoListEntity entity = item.getAnswerPostInfoList().get(0);
            // The cancel request uses the answer's like record id.
            VideoLogApi.cancelLikeVideo(entity.getLikeId(), new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {

                }

                @Override
                public void onResponse(String response, int id) {
                    ResultDataBean<Integer> resultDataBean = new Gson().fromJson(response, new TypeToken<ResultDataBean<Integer>>() {
                    }.getType());

                    if (resultDataBean.isSuccess()) {
                        // likeId returns to 0 so that the next tap likes again, and the count
                        // drops by one (3 becomes 2). The entity is then stored back at index 0.
                        entity.setLikeId(0);
                        entity.setLikeCount(entity.getLikeCount() - 1);
                        item.getAnswerPostInfoList().set(0, entity);
                        helper.setText(R.id.dZCount, String.valueOf(entity.getLikeCount()));
                        helper.setImageResource(R.id.dianImg, R.mipmap.c_dian_zan);
                    } else {
                        // On failure, the server's message is shown and the entity stays
                        // unchanged.
                        ToastUtils.show(resultDataBean.getMessage());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 点赞
     */
    private void like(AnswersInfo item, BaseViewHolder helper, final int position) {
        try {
            AnswersInfo.AnswerPostInfoListEntity entity = item.getAnswerPostInfoList().get(0);
            // Liking is keyed by the first answer's own id.
            VideoLogApi.likeVideo(entity.getId(), new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {

                }

                @Override
                public void onResponse(String response, int id) {
                    ResultDataBean<Integer> resultDataBean = new Gson().fromJson(response, new TypeToken<ResultDataBean<Integer>>() {
                    }.getType());

                    if (resultDataBean.isSuccess()) {
                        // The returned integer becomes likeId, marking the answer liked and giving
                        // unlike the id it will cancel. The count rises by one (2 becomes 3).
                        entity.setLikeId(resultDataBean.getData());
                        entity.setLikeCount(entity.getLikeCount() + 1);
                        item.getAnswerPostInfoList().set(0, entity);
                        helper.setText(R.id.dZCount, String.valueOf(entity.getLikeCount()));
                        helper.setImageResource(R.id.dianImg, R.mipmap.dian_zan_on);
                    } else {
                        ToastUtils.show(resultDataBean.getMessage());
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
