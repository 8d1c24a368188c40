/*
 * Binds expert rows showing avatar, name, team or title, resume, collect state and a hire-unit
 * badge, and wires three row actions. Tapping the row opens the expert detail screen. The collect
 * area adds or removes the expert from the user's collection through ApiClient and redraws the
 * list from the server reply. The answer button opens a private chat. setHost supplies the
 * activity and login callback that these actions use, so it must be called before rows are tapped;
 * a MineCollectActivity host switches the rows to collection ids and hides their collect area.
 */
package com.welravia.crops.mvp.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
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
import com.welravia.crops.mvp.model.entity.ExpertInfo;
import com.welravia.crops.mvp.ui.activity.ExpertDetailActivity;
import com.welravia.crops.mvp.ui.activity.MineCollectActivity;
import com.jess.arms.utils.ArmsUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.functions.Consumer;
import io.rong.imlib.model.Conversation;

import java.lang.ref.WeakReference;
import java.util.List;

import okhttp3.Call;

import unnamed.ApiClient;
import unnamed.ImManager;
import unnamed.ImageLoaderManager;
import unnamed.LoginHelper;
import unnamed.LoginResult;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import unnamed.UrlUtil;
import unnamed.ViewCallback;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class AgriExpertAdapter extends BaseQuickAdapter {
    /**
     * The activity is held weakly so the adapter does not keep it alive; fromMineCollect is only
     * ever set to true here, never reset.
     */
    public void setHost(Activity activity, ViewCallback callback) {
        this.activityRef = new WeakReference<>(activity);
        loginCallback = callback;
        if (this.activityRef.get() instanceof MineCollectActivity) {
            fromMineCollect = true;
        }
    }

    private WeakReference<Activity> activityRef;

    /**
     * True when hosted in MineCollectActivity; then items carry the expert id in resId, and the
     * badge and collect area start hidden.
     */
    private boolean fromMineCollect = false;

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindExpert(helper, (ExpertInfo) item);
    }


    public AgriExpertAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    private ApiClient collectApi = ApiClient.getInstance();
    /**
     * Told true after a login started from one of the row actions succeeds.
     */
    private ViewCallback loginCallback;
    private GlideImageLoader imageLoader = (GlideImageLoader) ImageLoaderManager.getInstance().getDefaultImageLoader();

    protected void bindExpert(BaseViewHolder helper, final ExpertInfo item) {
        CircleImageView headIcon = helper.getView(R.id.headIcon);
        LinearLayout itemLayout = helper.getView(R.id.itemLayout);
        TextView name = helper.getView(R.id.name);
        TextView position = helper.getView(R.id.position);
        ImageView anwserTa = helper.getView(R.id.anwserTa);
        ImageView expertType = helper.getView(R.id.expertType);

        LinearLayout collectLayout = helper.getView(R.id.collectLayout);
        ImageView collectIcon = helper.getView(R.id.collectIcon);

        TextView content = helper.getView(R.id.content);

        // The image path is expanded with UrlUtil before loading; an empty one shows the default
        // head.
        if (!StringUtils.isEmpty(item.getImg())) {
            String img = UrlUtil.toFullUrl(item.getImg());
            imageLoader.displayImage(mContext, img, headIcon, R.mipmap.person_head);
        } else {
            headIcon.setImageResource(R.mipmap.person_head);
        }
        name.setText(item.getName());
        // Team name when present, otherwise the expert's title.
        position.setText(StringUtils.isEmpty(item.getExpertTeamName()) ? item.getTitle() : item.getExpertTeamName());

        content.setText(item.getResume());

        // Only a collect value of 1 shows the filled icon.
        collectIcon.setImageResource(item.getCollect() == 1 ? R.mipmap.select_colloct_icon : R.mipmap.normal_collect_icon);

        if (fromMineCollect) {
            expertType.setVisibility(View.GONE);
            collectLayout.setVisibility(View.INVISIBLE);
        } else {
            expertType.setVisibility(View.VISIBLE);
            collectLayout.setVisibility(View.VISIBLE);
        }

        // Runs after the visibility set above, so it decides the badge. "UNIT" and "DISTINGUISHED"
        // show their icon even in a collection list, and any other value hides it.
        String hireUnit = item.getHireUnit();
        if ("UNIT".equals(hireUnit)) {
            expertType.setVisibility(View.VISIBLE);
            expertType.setImageResource(R.mipmap.zhuan_jia_type_icon_1);
        } else if ("DISTINGUISHED".equals(hireUnit)) {
            expertType.setImageResource(R.mipmap.zhuan_jia_type_icon_2);
            expertType.setVisibility(View.VISIBLE);
        } else {
            expertType.setVisibility(View.GONE);
        }

        itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ExpertDetailActivity.class);
                // Collection rows pass resId as the expert id; other rows pass id.
                intent.putExtra("expertId", fromMineCollect ? item.getResId() : item.getId());
                ArmsUtils.startActivity(intent);
            }
        });

        collectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleCollect(item, helper);
            }
        });

        anwserTa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chat opens only when ensureLoggedIn returns true. The consumer passed to it
                // receives the login result, reports true to loginCallback when that result
                // succeeds and ignores failures.
                if (LoginHelper.ensureLoggedIn(activityRef.get(), new Consumer<LoginResult>() {
                    @Override
                    public void accept(LoginResult result) throws Exception {
                        if (!result.getSuccess()) {
                            return;
                        }
                        loginCallback.onCallback(true);
                    }
                })) {
                    // A disabled expert gets the pause_server toast and no chat.
                    if (!item.isEnabled()) {
                        ToastUtils.show(mContext.getString(R.string.pause_server));
                        return;
                    }
                    // A nonzero resId wins: resId 0 with id 42 gives "Expert:42", while resId 7
                    // gives "Expert:7".
                    int id = item.getResId() == 0 ? item.getId() : item.getResId();
                    String conversationId = "Expert:" + id;
                    // The expert's name and avatar are registered for the conversation id before
                    // the chat is started.
                    ImManager.getInstance().setUserInfo(conversationId, item.getName(), item.getImg());
                    ImManager.getInstance().startConversation(mContext,
                            Conversation.ConversationType.PRIVATE, conversationId, item.getName());
                }
            }
        });
    }

    /**
     * notifyDataSetChanged redraws the whole list. The position comes from getAdapterPosition and
     * may be -1 if the row has been removed; then the list is only redrawn.
     */
    private void updateExpertAt(ExpertInfo info, int position) {
        List<ExpertInfo> datas = getData();
        if (position >= 0 && position < datas.size()) {
            datas.set(position, info);
        }
        this.notifyDataSetChanged();
    }

    /**
     * Uses the same login gate as the answer button. A nonzero collectId means the expert is
     * already collected, so it is removed; otherwise it is added.
     */
    private void toggleCollect(final ExpertInfo item, BaseViewHolder helper) {

        if (LoginHelper.ensureLoggedIn(activityRef.get(), new Consumer<LoginResult>() {
            @Override
            public void accept(LoginResult result) throws Exception {
                if (!result.getSuccess()) {
                    return;
                }
                loginCallback.onCallback(true);
            }
        })) {
            if (item.getCollectId() != 0) {
                cancelCollect(item, helper);
            } else {
                addCollect(item, helper);
            }
        }

    }

    private void cancelCollect(ExpertInfo data, BaseViewHolder holder) {
        // Removes the collection entry by expert id and type "EXPERT"; onError is empty, so a
        // network failure leaves the row unchanged and shows no message.
        collectApi.delPersonalCollect(data.getId(), "EXPERT", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                Gson parser = new Gson();
                // On success, collect and collectId go back to 0 so the next tap adds again;
                // otherwise the server message is shown as a toast.
                ResultDataBean dataBean = (ResultDataBean) parser.fromJson(response, new TypeToken<ResultDataBean<Integer>>() {}.getType());
                if (dataBean.isSuccess()) {
                    data.setCollect(0);
                    data.setCollectId(0);
                    // The position is read when the reply arrives, because the row may have moved
                    // or been removed in the meantime.
                    updateExpertAt(data, holder.getAdapterPosition());
                    ToastUtils.show("已取消");
                } else {
                    ToastUtils.show(dataBean.getMessage());
                }
            }
        });
    }

    private void addCollect(ExpertInfo data, BaseViewHolder holder) {
        // Creates a collection entry for the expert; as with removal, network errors are ignored.
        collectApi.newExpertCollect(data.getId(), new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                Gson parser = new Gson();
                ResultDataBean dataBean = (ResultDataBean) parser.fromJson(response, new TypeToken<ResultDataBean<Integer>>() {}.getType());
                if (dataBean.isSuccess()) {
                    data.setCollect(1);
                    // The new entry's id from the response data is stored so the next tap removes
                    // this entry.
                    data.setCollectId((Integer) dataBean.getData());
                    updateExpertAt(data, holder.getAdapterPosition());
                    ToastUtils.show("已收藏");
                } else {
                    ToastUtils.show(dataBean.getMessage());
                }
            }
        });
    }
}
