/*
 * Binds each expert answer on a detail screen: avatar, name, title, content, time, a like count
 * with an on/off icon, and attached images. Two tap handlers are gated by
 * LoginHelper.ensureLoggedIn. Tapping the ask text opens a private chat with the answering expert.
 * Tapping the like count sends a like or unlike request through VideoLogApi, with a LikeCallback
 * that holds the tapped answer. On a zero result code the callback flips that answer's like state
 * and count, puts the object back at its list position and redraws the list. setup must run before
 * any tap, because both handlers call activityRef.get().
 */
package com.welravia.crops.mvp.ui.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welravia.baselibrary.widget.CircleImageView;
import com.welravia.crops.R;
import com.welravia.crops.app.loader.GlideImageLoader;
import com.welravia.crops.mvp.model.entity.AnswersInfo;
import com.welravia.crops.mvp.ui.view.ImageLayout;
import com.zhy.http.okhttp.callback.StringCallback;

import io.rong.imlib.model.Conversation;

import java.lang.ref.WeakReference;
import java.util.List;

import okhttp3.Call;

import unnamed.ImageLoaderManager;
import unnamed.ImManager;
import unnamed.DateUtils;
import unnamed.LoginHelper;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import unnamed.UrlUtil;
import unnamed.VideoLogApi;
import unnamed.ViewCallback;

public class AnswerDetailAdapter extends BaseQuickAdapter {
    /**
     * This is a weak reference, so get() can return null once the activity is collected, and that
     * null is what ensureLoggedIn then receives.
     */
    private WeakReference<Activity> activityRef;
    private GlideImageLoader imageLoader = (GlideImageLoader) ImageLoaderManager.getInstance().getDefaultImageLoader();
    private ViewCallback listener;

    public AnswerDetailAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    /**
     * Stores the activity used for login prompts and the listener told after a successful login;
     * calling it again replaces both.
     */
    public void setup(Activity activity, ViewCallback listener) {
        activityRef = new WeakReference<>(activity);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Every item must be an AnswerPostInfoListEntity, or this cast throws ClassCastException.
        AnswersInfo.AnswerPostInfoListEntity entity = (AnswersInfo.AnswerPostInfoListEntity) item;
        bindAnswer(helper, entity);
    }

    protected void bindAnswer(final BaseViewHolder holder, final AnswersInfo.AnswerPostInfoListEntity answer) {
        TextView tvAsk = (TextView) holder.getView(R.id.tv_ask);
        final CircleImageView ivHeader = (CircleImageView) holder.getView(R.id.iv_header);
        final TextView tvLikeNum = (TextView) holder.getView(R.id.likeNumTv);
        // A null or empty image path sets the default head directly; otherwise the path is
        // expanded by UrlUtil and loaded with head_bg passed along.
        if (StringUtils.isEmpty(answer.getAnswerMemberImg())) {
            ivHeader.setImageResource(R.mipmap.head_bg);
        } else {
            imageLoader.displayImage(mContext, UrlUtil.toFullUrl(answer.getAnswerMemberImg()), ivHeader, R.mipmap.head_bg);
        }
        holder.setText(R.id.nameTv, answer.getAnswerMemberName());
        holder.setText(R.id.careerTv, answer.getAnswerPostTitle());
        holder.setText(R.id.contentTv, answer.getAnswerContent());
        holder.setText(R.id.timeTv, DateUtils.format(answer.getAnswerTime(), "yy-MM-dd HH:mm:ss"));
        // Appending "" makes the count text, since an int passed to setText would be read as a
        // string resource id.
        tvLikeNum.setText(answer.getLikeCount() + "");
        // The icon is set on both branches because holders are reused, and a recycled row would
        // otherwise keep the previous row's icon.
        if (answer.isLike()) {
            tvLikeNum.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.dian_zan_on, 0, 0, 0);
        } else {
            tvLikeNum.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.c_dian_zan, 0, 0, 0);
        }

        ImageLayout askImageView = (ImageLayout) holder.getView(R.id.askImageView);
        // A hidden image layout is also cleared, so a reused holder does not keep images from an
        // earlier answer.
        if (StringUtils.isEmpty(answer.getAnsImgArr())) {
            askImageView.setVisibility(View.GONE);
            askImageView.clear();
        } else {
            askImageView.setVisibility(View.VISIBLE);
            askImageView.setData(answer.getAnsImgArr());
        }

        // The chat opens only when ensureLoggedIn returns true. Otherwise the callback handed to
        // it ignores a failed login, and after a successful one it just calls
        // listener.onCallback(true). The chat is not opened from that path.
        tvAsk.setOnClickListener(v -> {
            if (LoginHelper.ensureLoggedIn(activityRef.get(), loginResult -> {
                if (!loginResult.getSuccess()) {
                    return;
                }
                if (listener != null) {
                    listener.onCallback(true);
                }
            })) {
                // For a disabled expert a toast is shown and nothing is sent to ImManager.
                if (!answer.isAnswerMemberEnable()) {
                    ToastUtils.show(mContext.getString(R.string.pause_server));
                    return;
                }
                // The chat id is the expert id prefixed with "Expert:", so id 42 gives
                // "Expert:42". The same string goes to updateUserInfo and startPrivateChat, so
                // both refer to one user.
                String expertId = "Expert:" + answer.getAnswerMemberExpertId();
                ImManager.getInstance().updateUserInfo(expertId, answer.getAnswerMemberName(), answer.getAnswerMemberImg());
                ImManager.getInstance().startPrivateChat(mContext, Conversation.ConversationType.PRIVATE, expertId, answer.getAnswerMemberName());
            }
        });
        // This uses the same login gate as the ask tap. The current isLike picks the request: a
        // liked answer sends an unlike with its likeId, any other sends a like with its id. The
        // shown state changes only after the callback sees success.
        tvLikeNum.setOnClickListener(v -> {
            if (LoginHelper.ensureLoggedIn(activityRef.get(), loginResult -> {
                if (!loginResult.getSuccess()) {
                    return;
                }
                if (listener != null) {
                    listener.onCallback(true);
                }
            })) {
                if (answer.isLike()) {
                    VideoLogApi.cancelLikeVideo(answer.getLikeId(), new LikeCallback(0, holder, answer));
                } else {
                    VideoLogApi.likeVideo(answer.getId(), new LikeCallback(1, holder, answer));
                }
            }
        });

    }

    /**
     * Receives the result of one like or unlike request and applies it to the answer captured when
     * the tap happened.
     */
    class LikeCallback extends StringCallback {

        /**
         * 0取消点赞
         * 1点赞
         */
        private int action;
        private BaseViewHolder holder;
        private AnswersInfo.AnswerPostInfoListEntity answer;

        /**
         * @param action 0取消点赞；1点赞
         */
        public LikeCallback(int action, BaseViewHolder holder, AnswersInfo.AnswerPostInfoListEntity answer) {
            this.action = action;
            this.holder = holder;
            this.answer = answer;
        }

        /**
         * A failed request only shows a toast matching the action; the answer is left unchanged.
         */
        @Override
        public void onError(Call call, Exception e, int id) {
            if (action == 1) {
                ToastUtils.show("点赞失败");
            } else {
                ToastUtils.show("取消点赞失败");
            }
        }

        @Override
        public void onResponse(String response, int id) {
            handleLikeResponse(response, id);
        }

        /**
         * Parses the body as JSON and reads its "code". Zero is treated as success; any other
         * value shows the same toasts as onError.
         */
        public void handleLikeResponse(String response, int id) {
            Log.e("xyz", "点赞操作回调：" + response);
            JSONObject jsonObject = JSONObject.parseObject(response);
            Integer code = jsonObject.getInteger("code");
            if (code == 0) {
                // The answer that was tapped is kept with the request, so a list change while the
                // request was in flight does not update another item.
                AnswersInfo.AnswerPostInfoListEntity question = answer;
                if (action == 0) {
                    question.setLike(false);
                    // An unlike never takes the count below zero, so 3 becomes 2 and 0 stays 0.
                    if (question.getLikeCount() > 0) {
                        question.setLikeCount(question.getLikeCount() - 1);
                    }
                } else {
                    question.setLike(true);
                    question.setLikeCount(question.getLikeCount() + 1);
                    // The new like id is read from the response "data" field, and a later unlike
                    // on this answer sends it.
                    question.setLikeId(jsonObject.getIntValue("data"));
                }
                // indexOf relies on the entity's equals. The remove and add at the same index keep
                // the list order. If the answer is no longer present (-1) the list is untouched
                // but still redrawn.
                int position = getData().indexOf(question);
                if (position >= 0) {
                    getData().remove(position);
                    getData().add(position, question);
                }
                // Every row is redrawn, not only the changed one.
                notifyDataSetChanged();
            } else {
                if (action == 1) {
                    ToastUtils.show("点赞失败");
                } else {
                    ToastUtils.show("取消点赞失败");
                }
            }
        }
    }

}
