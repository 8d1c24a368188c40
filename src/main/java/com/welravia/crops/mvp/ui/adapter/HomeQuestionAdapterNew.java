/*
 * Binds each question card in a list: the asker's avatar, name, date and country, the question
 * text, view and answer counts, up to six question images, and a preview of the first answer with
 * its own images and like button. attach must supply the host activity and a ViewCallback before
 * like taps work, because handleLike reads both. A like tap runs handleLike, which calls addLike
 * or cancelLike depending on whether the first answer's likeId is zero. A successful server reply
 * updates that entity in place and repaints the count and icon on the captured holder. Image taps
 * open a full-screen preview through PictureClickListener.
 */
package com.welravia.crops.mvp.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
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
import com.luck.picture.lib.entity.LocalMedia;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import unnamed.ImageLoaderManager;
import com.google.gson.Gson;
import unnamed.LoginHelper;
import unnamed.LoginResult;
import com.luck.picture.lib.PictureSelector;
import unnamed.ScreenUtils;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import com.google.gson.reflect.TypeToken;
import unnamed.DateUtils;
import unnamed.UrlUtil;
import unnamed.VideoLogApi;
import unnamed.ViewCallback;

public class HomeQuestionAdapterNew extends
        BaseQuickAdapter<AnswersInfo, BaseViewHolder> {

    /**
     * Held weakly so the adapter does not keep the host activity alive. handleLike passes its
     * referent to LoginHelper.ensureLoggedIn.
     */
    private WeakReference<Activity> activityRef;
    /**
     * Set through attach, and told true after a login started from a like tap succeeds.
     */
    private ViewCallback callback;
    /**
     * Minute precision, no seconds; shared by the question's pubdate and the answer's time.
     */
    private DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    /**
     * Cast to GlideImageLoader because the four-argument displayImage with a placeholder is called
     * on that type. A different default loader would throw ClassCastException when the adapter is
     * created.
     */
    private GlideImageLoader imageLoader = (GlideImageLoader) ImageLoaderManager.getInstance().getDefaultImageLoader();

    public HomeQuestionAdapterNew(int layoutResId, @Nullable List<AnswersInfo> list) {
        super(layoutResId, list);
    }

    /**
     * Must be called before any like tap. Without it activityRef is null, handleLike throws inside
     * its try block, and the tap only prints a stack trace.
     */
    public void attach(Activity activity, ViewCallback viewCallback) {
        this.activityRef = new WeakReference(activity);
        this.callback = viewCallback;
    }

    @Override
    protected void convert(BaseViewHolder holder, AnswersInfo item) {
        bindQuestion(holder, item);
    }

    /**
     * Gate for the like button. If ensureLoggedIn returns false the method stops, and the consumer
     * later notifies callback only on a successful login; it does not repeat the like. When logged
     * in, a likeId of 0 means the first answer is not liked yet, so addLike runs; any other value
     * is the server's like id, and cancelLike removes it. Exceptions, including get(0) on an empty
     * answer list, are caught and printed.
     */
    private void handleLike(AnswersInfo answersInfo,
                            BaseViewHolder holder, int position) {
        try {
            AnswersInfo.AnswerPostInfoListEntity answerEntity = (AnswersInfo.AnswerPostInfoListEntity) answersInfo
                    .getAnswerPostInfoList().get(0);
            if (!LoginHelper.ensureLoggedIn(activityRef.get(),
                    new Consumer<LoginResult>() {
                        @Override
                        public void accept(LoginResult result) throws Exception {
                            onLoginResult(result);
                        }

                        public void onLoginResult(
                                LoginResult result) throws Exception {
                            if (!result.getSuccess()) {
                                return;
                            } else {
                                callback.onCallback(true);
                            }
                        }
                    })) {
                return;
            }
            if (answerEntity.getLikeId() == 0) {
                addLike(answersInfo, holder, position);
            } else {
                cancelLike(answersInfo, holder, position);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sends the stored likeId to cancelLikeVideo. On success it resets likeId to 0, which makes
     * the next tap call addLike. It also lowers the count by one (8 becomes 7) and repaints the
     * counter and the unliked icon. A failed result shows the server message, and network errors
     * are ignored.
     */
    private void cancelLike(final AnswersInfo answersInfo, final BaseViewHolder holder, int i) {
        try {
            final AnswersInfo.AnswerPostInfoListEntity answerEntity = (AnswersInfo.AnswerPostInfoListEntity) answersInfo
                    .getAnswerPostInfoList().get(0);
            VideoLogApi.cancelLikeVideo(answerEntity.getLikeId(),
                    new StringCallback() {

                        @Override
                        public void onError(Call call, Exception e, int id) {
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            ResultDataBean<Integer> result = new Gson().fromJson(
                                    response,
                                    new TypeToken<ResultDataBean<Integer>>() {
                                    }.getType());
                            if (result.isSuccess()) {
                                answerEntity.setLikeId(0);
                                answerEntity.setLikeCount(answerEntity.getLikeCount() - 1);
                                answersInfo.getAnswerPostInfoList().set(0, answerEntity);
                                holder.setText(R.id.dZCount,
                                        String.valueOf(answerEntity.getLikeCount()));
                                holder.setImageResource(R.id.dianImg, R.mipmap.c_dian_zan);
                            } else {
                                ToastUtils.show(result.getMessage());
                            }
                        }

                        ;
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Likes the answer by its own id. The Integer data of a successful reply becomes likeId, so
     * the next tap cancels that like. The count rises by one (7 becomes 8) and the filled icon is
     * shown.
     */
    private void addLike(final AnswersInfo answersInfo, final BaseViewHolder holder, int i) {
        try {
            final AnswersInfo.AnswerPostInfoListEntity answerEntity = (AnswersInfo.AnswerPostInfoListEntity) answersInfo
                    .getAnswerPostInfoList().get(0);
            VideoLogApi.likeVideo(answerEntity.getId(), new StringCallback() {

                @Override
                public void onError(Call call, Exception e, int id) {
                }

                @Override
                public void onResponse(String response, int id) {
                    ResultDataBean<Integer> result = new Gson().fromJson(
                            response, new TypeToken<ResultDataBean<Integer>>() {
                            }.getType());
                    if (result.isSuccess()) {
                        answerEntity.setLikeId(result.getData());
                        answerEntity.setLikeCount(answerEntity.getLikeCount() + 1);
                        answersInfo.getAnswerPostInfoList().set(0, answerEntity);
                        holder.setText(R.id.dZCount, String.valueOf(answerEntity.getLikeCount()));
                        holder.setImageResource(R.id.dianImg, R.mipmap.dian_zan_on);
                    } else {
                        ToastUtils.show(result.getMessage());
                    }
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Fills the whole card. Every view is set on every call, including visibility and cleared
     * images, because holders are reused and would otherwise show a previous question's content.
     */
    protected void bindQuestion(BaseViewHolder holder, final AnswersInfo info) {
        CircleImageView iconImageView = holder.getView(R.id.iv_user_head);
        final TextView viewCountView = holder.getView(R.id.look);
        // A missing avatar path falls back to the default head image rather than leaving the
        // recycled holder's old picture.
        String headUrl = info.getMemberImg();
        if (!StringUtils.isEmpty(headUrl)) {
            imageLoader.displayImage(mContext,UrlUtil.toFullUrl(headUrl),
                    (ImageView) holder.getView(R.id.iv_user_head), R.mipmap.head_bg);
        } else {
            iconImageView.setImageResource(R.mipmap.head_bg);
        }
        // 用户信息
        holder.setText(R.id.name,
                !StringUtils.isEmpty(info.getMemberName()) ? (info
                        .getMemberName()) : "未知用户");
        // The date and country are joined by a fixed separator. With no country, the line ends in
        // the separator.
        holder.setText(R.id.dateAndAddr,
                DateUtils.format(info.getPubdate(), dateFormat)
                        + "   |   "
                        + (      !StringUtils.isEmpty(info
                        .getCountry()) ? info
                        .getCountry()
                        : "")
        );

        // 问题内容
        holder.setText(R.id.questionContent, info.getContent());
        viewCountView.setText(String.valueOf(info.getViewCount()));
        holder.setText(R.id.comment,
                String.valueOf(info.getAnswerCount()));
        bindImages(holder, info.getPostImgArr(),R.id.askImageView);

        // Opens the detail screen with the whole question, then raises the shown view count by one
        // without a server call. Text "12" becomes "13", and empty text counts as 0, so it becomes
        // "1". Only the TextView changes; info keeps its old count.
        holder.getView(R.id.questionLayout).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View arg0) {
                        Intent intent = new Intent(mContext,
                                AnswerDetailActivity.class);
                        intent.putExtra("data_entity", info);
                        mContext.startActivity(intent);
                        int count = StringUtils.isEmpty((viewCountView.getText().toString())) ? 0  :
                                Integer.parseInt(viewCountView.getText().toString());
                        viewCountView.setText(String.valueOf(++count));

                    }
                });


        LinearLayout relpyLayout = holder.getView(R.id.replyLayout);
        List<AnswersInfo.AnswerPostInfoListEntity> replys = info
                .getAnswerPostInfoList();


        // With no answers the reply block is hidden. Otherwise only the first answer is shown, and
        // the like handlers also work on index 0.
        if (StringUtils.isEmpty(replys)) {    //无回答
            relpyLayout.setVisibility(View.GONE);
        } else {
            relpyLayout.setVisibility(View.VISIBLE);
            final AnswersInfo.AnswerPostInfoListEntity reply = replys.get(0);
            CircleImageView expertHeadIcon = holder.getView(R.id.expertHeadIcon);

            holder.setText(R.id.expertName, StringUtils.isEmpty(reply.getAnswerMemberName()) ? "未知专家" : reply.getAnswerMemberName());
            String expertUrl = reply.getAnswerMemberImg();
            if (!StringUtils.isEmpty(expertUrl)) {
                imageLoader.displayImage( mContext,UrlUtil.toFullUrl(expertUrl),
                        expertHeadIcon);
            } else {
                expertHeadIcon.setImageResource(R.mipmap.head_bg);
            }
            holder.setText(R.id.replyContent, reply.getAnswerContent());
            holder.setText(R.id.replyDate, DateUtils.format(reply.getAnswerTime(), dateFormat));
            LinearLayout dianZanLayout = holder.getView(R.id.dianZanLayout);
            // Re-set on each bind so it captures this card's info and holder. Index 0 matches the
            // answer shown.
            dianZanLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    handleLike(info, holder, 0);
                }
            });
            // A non-zero likeId marks an answer the user already liked, the same rule handleLike
            // uses.
            if (reply.getLikeId() != 0) {       //已点赞
                holder.setImageResource(R.id.dianImg, R.mipmap.dian_zan_on);
            } else {
                holder.setImageResource(R.id.dianImg, R.mipmap.c_dian_zan);
            }
            holder.setText(R.id.dZCount, String.valueOf(reply.getLikeCount()));
            //专家图片
            bindImages(holder, reply.getAnsImgArr(),R.id.replyImageView);
        }


    }

    /**
     * Fills the six fixed image slots inside the layout with the given id. With no images the
     * layout is hidden and every slot is cleared. Otherwise slot i shows images[i] and slots past
     * the list are cleared: two images fill slots 0 and 1 and clear slots 2 to 5. Images after the
     * sixth get no slot but stay in the preview list.
     */
    private void bindImages(BaseViewHolder holder,
                            List<String> images, int id) {
        LinearLayout askLayout = holder.getView(id);

        ImageView image1 = (ImageView) askLayout.findViewById(R.id.image1);
        ImageView image2 = (ImageView) askLayout.findViewById(R.id.image2);
        ImageView image3 = (ImageView) askLayout.findViewById(R.id.image3);
        ImageView image4 = (ImageView) askLayout.findViewById(R.id.image4);
        ImageView image5 = (ImageView) askLayout.findViewById(R.id.image5);
        ImageView image6 = (ImageView) askLayout.findViewById(R.id.image6);

        ImageView[] imageViews
                = {image1, image2, image3, image4, image5, image6};

        if (StringUtils.isEmpty(images)) {
            askLayout.setVisibility(View.GONE);
            for (ImageView imageView : imageViews) {
                imageView.setImageBitmap(null);
                imageView.setOnClickListener(null);
            }

        } else {
            askLayout.setVisibility(View.VISIBLE);
            for (int i = 0; i < imageViews.length; i++) {
                if (i > images.size() - 1) {
                    imageViews[i].setImageBitmap(null);
                    imageViews[i].setOnClickListener(null);
                } else {
                    ViewGroup.LayoutParams params = imageViews[i]
                            .getLayoutParams();
                    // Slot size follows the screen size; see getImageHeight and getImageWidth.
                    params.height = getImageHeight();
                    params.width = getImageWidth();
                    String imageUrl = images.get(i);
                    imageLoader.displayImage(mContext,
                            UrlUtil.toFullUrl(imageUrl),
                            imageViews[i],
                            R.mipmap.default_icon);
                    // Each slot's listener gets the full image list and its own index, so the
                    // preview opens at the tapped picture and can page through all of them.
                    imageViews[i].setOnClickListener(new PictureClickListener(imageViews[i].getContext(),
                            toLocalMedia(images), i));
                }
            }
        }

    }

    /**
     * Turns paths into preview entries with full URLs, keeping their order so list indexes match
     * slot indexes.
     */
    private List<LocalMedia> toLocalMedia(List<String> images) {
        List<LocalMedia> imageList = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            LocalMedia imageInfo = new LocalMedia();
            imageInfo.setPath(UrlUtil.toFullUrl(images.get(i)));
            imageList.add(imageInfo);
        }
        return imageList;
    }


    /**
     * Integer arithmetic on the screen height: 1920 gives 1920*5/57 = 168, with the remainder
     * dropped.
     */
    private int getImageHeight() {
        int height = (ScreenUtils.getScreenHeight()) * 5 / 57;
        return height;
    }

    /**
     * Integer arithmetic on the screen width: 1080 gives 1080*13/54 = 260.
     */
    private int getImageWidth() {
        int width = (ScreenUtils.getScreenWidth()) * 13 / 54;
        return width;
    }

    /**
     * Static, so it holds no reference to the adapter. It keeps only the view's context, the
     * preview list and the start index.
     */
    static class PictureClickListener implements View.OnClickListener {
        private int position;
        private Context context;
        private List<LocalMedia> mediaList;

        public PictureClickListener(Context context, List<LocalMedia> mediaList, int position) {
            this.position = position;
            this.context = context;
            this.mediaList = mediaList;
        }

        @Override
        public void onClick(View v) {
            // The stored context is cast to Activity for PictureSelector.create, so a view whose
            // context is not an Activity throws here.
            PictureSelector.create((Activity)context)// 图片选择器
                    .themeStyle(R.style.picture_default_style)// 主题样式
                    .openExternalPreview(position, this.mediaList);
        }
    }
}
