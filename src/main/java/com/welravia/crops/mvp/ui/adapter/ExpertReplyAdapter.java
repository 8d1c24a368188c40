/*
 * Binds each answer post of one question into a list row, showing the responder's avatar and name,
 * the answer text, the answer time, the like icon and count, and any attached images. setup must
 * run before rows are bound, because binding and both click handlers use the image loader,
 * activity, callback and question that it stores. A tap on the like area calls toggleLike, which
 * checks login and then calls like or unlike depending on whether the post's likeId is nonzero.
 * The network reply updates the entity and the same holder's views in place, without a rebind. A
 * tap anywhere else on the row opens the stored question through the host ExpertDetailActivity.
 */
package com.welravia.crops.mvp.ui.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welravia.baselibrary.widget.CircleImageView;
import com.welravia.crops.R;
import com.welravia.crops.api.entity.ResultDataBean;
import com.welravia.crops.app.loader.GlideImageLoader;
import com.welravia.crops.mvp.model.entity.AnswersInfo;
import com.welravia.crops.mvp.ui.activity.ExpertDetailActivity;
import com.welravia.crops.mvp.ui.view.ImageLayout;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.functions.Consumer;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;

import okhttp3.Call;

import unnamed.ImageLoaderManager;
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

public class ExpertReplyAdapter extends BaseQuickAdapter<AnswersInfo.AnswerPostInfoListEntity, BaseViewHolder> {

    /**
     * Gives minute precision with the year first and no seconds; one instance serves every row of
     * this adapter.
     */
    private DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    private Activity activity;
    private ViewCallback callback;
    /**
     * The question whose answers fill this list; a row tap opens this question, not the post that
     * was tapped.
     */
    private AnswersInfo answersInfo;
    private GlideImageLoader imageLoader;

    /**
     * Must be called before the first bind, since bindItem dereferences imageLoader at once. The
     * cast assumes the default loader from ImageLoaderManager is a GlideImageLoader; any other
     * type throws ClassCastException here.
     */
    public void setup(Activity activity, ViewCallback callback, AnswersInfo answersInfo) {
        this.activity = activity;
        this.callback = callback;
        this.answersInfo = answersInfo;
        this.imageLoader = (GlideImageLoader) ImageLoaderManager.getInstance().getDefaultImageLoader();
    }

    /**
     * The layout given here must contain every view id that bindItem looks up.
     */
    public ExpertReplyAdapter(int layoutResId, @Nullable List<AnswersInfo.AnswerPostInfoListEntity> data) {
        super(layoutResId, data);
    }

    /**
     * Every view in the row is set on each call, including the else branches that reset the
     * avatar, image strip and like icon, so a recycled holder keeps nothing from its previous
     * item.
     */
    protected void bindItem(BaseViewHolder helper, AnswersInfo.AnswerPostInfoListEntity item) {

        CircleImageView headIcon = helper.getView(R.id.expertHeadIcon);
        String answerMemberImg = item.getAnswerMemberImg();
        if (!StringUtils.isEmpty(answerMemberImg)) {
            // The stored avatar path goes through UrlUtil.toFullUrl before loading; with no path,
            // the default head image is set instead.
            imageLoader.displayImage(mContext, UrlUtil.toFullUrl(answerMemberImg), headIcon );
        } else {
            headIcon.setImageResource(R.mipmap.head_bg);
        }
        helper.setText(R.id.expertName, StringUtils.isEmpty(item.getAnswerMemberName()) ? "未知专家" : item.getAnswerMemberName());

        String replyContent = item.getAnswerContent();
        helper.setText(R.id.replyContent, replyContent);

        String replyDate = DateUtils.format(item.getAnswerTime(), dateFormat);
        helper.setText(R.id.replyDate, replyDate);

        // likeId doubles as the liked flag: any nonzero value means the current user has liked
        // this post, and it is also the id that unlike sends to cancel that like.
        if (item.getLikeId() != 0) {
            helper.setImageResource(R.id.dianImg, R.mipmap.dian_zan_on);
        } else {
            helper.setImageResource(R.id.dianImg, R.mipmap.c_dian_zan);
        }

        helper.setText(R.id.dZCount, String.valueOf(item.getLikeCount()));

        List<String> ansImgArr = item.getAnsImgArr();
        ImageLayout imageLayout = helper.getView(R.id.replyImageView);
        if (!StringUtils.isEmptyList(ansImgArr)) {
            imageLayout.setVisibility(View.VISIBLE);
            imageLayout.setData(ansImgArr);
        } else {
            // The layout is cleared before it is hidden, so a recycled row cannot show images from
            // another post.
            imageLayout.clear();
            imageLayout.setVisibility(View.GONE);
        }

        // A new listener is set on each bind, so a tap always acts on the item and holder from the
        // latest bind.
        helper.getView(R.id.dianZanLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleLike(item, helper);
            }
        });

        helper.getView(R.id.replyLayoutView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ExpertDetailActivity) activity).openAnswerDetail(answersInfo);
            }
        });
    }


    @Override
    protected void convert(BaseViewHolder helper, AnswersInfo.AnswerPostInfoListEntity item) {
        bindItem(helper, item);
    }

    /**
     * 点赞/取消点赞
     */
    private void toggleLike(AnswersInfo.AnswerPostInfoListEntity item, BaseViewHolder helper) {
        // A like request is sent only when ensureLoggedIn returns true. The consumer ignores a
        // failed login result and reports a successful one through callback.onCallback(true).
        try {
            boolean isLoggedIn = LoginHelper.ensureLoggedIn(activity, new Consumer<LoginResult>() {
                @Override
                public void accept(LoginResult result) throws Exception {
                    if (!result.getSuccess()) {
                        return;
                    }
                    callback.onCallback(true);
                }
            });

            if (isLoggedIn) {
                // Picks the opposite of the current state: a post with nonzero likeId is unliked,
                // and a post with zero likeId is liked.
                if (item.getLikeId() != 0) {
                    unlike(item, helper);
                } else {
                    like(item, helper);
                }
            }

        } catch (Exception e) {
            // Any exception from the login check or from setting up the request is printed, and
            // the tap then has no effect.
            e.printStackTrace();
        }
    }


    /**
     * 取消点赞
     */
    private void unlike(AnswersInfo.AnswerPostInfoListEntity item, BaseViewHolder helper) {
        try {
            // The cancel call uses the like record's id, not the post id.
            VideoLogApi.cancelLikeVideo(item.getLikeId(), new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {

                }

                @Override
                public void onResponse(String response, int id) {
                    // The body is parsed as ResultDataBean<Integer>. State changes only when
                    // isSuccess is true.
                    ResultDataBean<Integer> resultDataBean = new Gson().fromJson(response, new TypeToken<ResultDataBean<Integer>>() {
                    }.getType());

                    if (resultDataBean.isSuccess()) {
                        // likeId goes back to 0 so that the next tap likes again. The count drops
                        // by one (5 becomes 4), and the views of the captured holder are updated
                        // directly.
                        item.setLikeId(0);
                        item.setLikeCount(item.getLikeCount() - 1);
                        helper.setText(R.id.dZCount, String.valueOf(item.getLikeCount()));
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
    private void like(AnswersInfo.AnswerPostInfoListEntity item, BaseViewHolder helper) {
        try {
            // Liking is keyed by the post's own id.
            VideoLogApi.likeVideo(item.getId(), new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {

                }

                @Override
                public void onResponse(String response, int id) {
                    ResultDataBean<Integer> resultDataBean = new Gson().fromJson(response, new TypeToken<ResultDataBean<Integer>>() {
                    }.getType());

                    if (resultDataBean.isSuccess()) {
                        // The returned integer is the new like record id. Storing it as likeId
                        // marks the post liked and gives unlike the id it needs. The count rises
                        // by one (4 becomes 5).
                        item.setLikeId(resultDataBean.getData());
                        item.setLikeCount(item.getLikeCount() + 1);
                        helper.setText(R.id.dZCount, String.valueOf(item.getLikeCount()));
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
