/*
 * Shows one agricultural knowledge item by id and lets the user like it or collect it. initData
 * reads the item id and the list index from the intent, then loadDetail fetches the record through
 * the presenter, renders it with showDetail and records a play action. A tap on the like or
 * collect area creates a record through sendAction, or deletes the stored one through cancelAction
 * when the detail already holds a non-zero record id. Both paths change the shared detail object
 * in place and render it again without reloading it. A successful collect cancel is also posted as
 * an event carrying the list index.
 */
package com.welravia.crops.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welravia.baselibrary.widget.loading.CommonLoadingView;
import com.welravia.crops.R;
import com.welravia.crops.api.entity.DataBean;
import com.welravia.crops.api.entity.ResultDataBean;
import com.welravia.crops.mvp.model.entity.AgriKnowDetail;
import com.welravia.crops.mvp.presenter.AgriKnowDetPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.reflect.Type;

import io.reactivex.functions.Consumer;

import okhttp3.Call;

import unnamed.ApiClient;
import unnamed.DaggerAgriKnowDetComponent;
import unnamed.AgriKnowDetModule;
import unnamed.IdleContract;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import unnamed.StringUtils;
import unnamed.DateUtils;
import unnamed.ToastUtils;
import unnamed.LoginResult;
import unnamed.EventBusHelper;
import unnamed.LoginHelper;

/**
 * <h2>农业知识详情</h2>
 */
public class AgriKnowDetActivity extends BaseActivity<AgriKnowDetPresenter> implements IdleContract.View2 {

    @BindView(R.id.img_left)
    TextView imgLeft;
    @BindView(R.id.common_toolbar_title_tv)
    TextView commonToolbarTitleTv;
    @BindView(R.id.common_toolbar)
    Toolbar commonToolbar;
    @BindView(R.id.load_view)
    CommonLoadingView mCommonLoadingView;
    @BindView(R.id.dianImg)
    ImageView dianImg;
    @BindView(R.id.dZCount)
    TextView dZCount;
    @BindView(R.id.collectImg)
    ImageView collectImg;
    @BindView(R.id.dianZanLayout)
    LinearLayout dianZanLayout;
    @BindView(R.id.collect)
    TextView collect;
    @BindView(R.id.collectLayout)
    LinearLayout collectLayout;
    @BindView(R.id.playCount)
    TextView playCount;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.keyword)
    TextView keyword;
    @BindView(R.id.releseDate)
    TextView releseDate;
    /**
     * Holds the record on screen. It stays null until the first successful load, which is why the
     * like and collect clicks check it first. The action callbacks change it in place.
     */
    private AgriKnowDetail detail;
    private int knowId;
    private ApiClient apiClient;
    /**
     * Position of this item in the list that opened the screen, or -1 when no index was passed. It
     * is only used to tag the collect-cancel event.
     */
    private int index=-1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAgriKnowDetComponent
                .builder()
                .appComponent(appComponent)
                .agriKnowDetModule(new AgriKnowDetModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_agri_know_det;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        imgLeft.setVisibility(View.VISIBLE);
        commonToolbarTitleTv.setText(getString(R.string.nong_ye_zhi_shi));
        // The extra is read under the key "konwId" exactly as written. A caller that uses any
        // other key gets 0 as the id.
        knowId = getIntent().getIntExtra("konwId", 0);
        index=getIntent().getIntExtra("index",-1);
        apiClient = ApiClient.getInstance();
        loadDetail();


    }

    /**
     * Requests the detail, parses the string response and renders the first record. The same
     * method runs again after a login completes inside performAction.
     */
    private void loadDetail() {
        mPresenter.loadKnowledgeDetail(knowId, new StringCallback() {
            @Override
            public void onResponse(String response, int id) {
                hideLoading();
                // Only responses with request id 0 are parsed. For any other id the loading view
                // is just hidden.
                switch (id) {
                    case 0:
                        Type type = new TypeToken<ResultDataBean<DataBean<AgriKnowDetail>>>() {
                        }.getType();
                        ResultDataBean<DataBean<AgriKnowDetail>> result = new Gson().fromJson(response, type);
                        if (result != null) {
                            try {
                                if (result.getData() != null && result.getData().getRecords() != null) {
                                    // An empty records list throws here and the catch below
                                    // swallows it, so the screen stays blank and no play is
                                    // recorded.
                                    detail = result.getData().getRecords().get(0);
                                    showDetail(detail);
                                    // Each successful load records a play. The play type skips the
                                    // login check in performAction.
                                    performAction(ApiClient.playType);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        break;
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                hideLoading();
            }
        });
    }

    private void showDetail(AgriKnowDetail detail) {
        title.setText(detail.getName());
        // An empty keyword shows nothing at all, not the label on its own.
        keyword.setText(StringUtils.isEmpty(detail.getKeyword()) ? "" : "关键字：" + detail.getKeyword());
        // The HTML body is converted to text, and a run of spaces is put in front of it as an
        // indent.
        content.setText("       " + Html.fromHtml(detail.getDetail()));
        releseDate.setText("发布时间:  " + DateUtils.format(detail.getDate()));
        playCount.setText("浏览:  " + detail.getPlayCount());
        // Appending an empty string turns the int count into text. Passing the int directly to
        // setText would make Android read it as a string resource id.
        dZCount.setText(detail.getAttentionCount() + "");
        // The icons follow the flags, which the action callbacks flip before calling this method
        // again.
        dianImg.setImageResource(detail.isAttention() ? R.mipmap.dian_zan_on : R.mipmap.c_dian_zan);
        collectImg.setImageResource(detail.isLike() ? R.mipmap.select_colloct_icon : R.mipmap.normal_collect_icon);
    }

    @Override
    public void showLoading() {
        if (mCommonLoadingView != null) {
            mCommonLoadingView.show();
        }
    }

    @Override
    public void hideLoading() {
        if (mCommonLoadingView != null) {
            mCommonLoadingView.hide();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.img_left, R.id.dianZanLayout, R.id.collectLayout, R.id.playCount})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                this.finish();
                break;
            case R.id.dianZanLayout:
                // Taps that come before the detail has loaded are ignored, because both actions
                // need its id.
                if (detail == null) return;
                int attentionId = detail.getAttentionId();
                // A zero attention id means no like record exists yet, so the tap creates one.
                // Otherwise the stored id is deleted.
                if (attentionId == 0) {
                    performAction(ApiClient.attentionType);
                } else {
                    cancelAction(ApiClient.attentionType, attentionId);
                }

                break;
            case R.id.collectLayout:
                //收藏
                if (detail == null) return;
                int likeId = detail.getLikeId();
                // Same toggle as the like button, keyed on the collect record id.
                if (likeId == 0) {
                    performAction(ApiClient.likeType);
                } else {
                    cancelAction(ApiClient.likeType, likeId);
                }
                break;

        }
    }

    /**
     * Deletes the action record with the given id. On success it resets the matching flag and id,
     * so the next tap creates a new record.
     */
    private void cancelAction(final String action, int id) {
        apiClient.delVideoLog(id, new StringCallback() {
            @Override
            public void onResponse(String response, int id) {
                Type type = new TypeToken<ResultDataBean>() {
                }.getType();
                ResultDataBean resultDataBean = new Gson().fromJson(response, type);
                // The response is parsed with no data type, since only the success flag and the
                // message are read.
                if (resultDataBean.isSuccess()) {
                    ToastUtils.show("已取消");
                    if (ApiClient.likeType.equals(action)) {
                        detail.setLike(false);
                        // Resetting the id to 0 is what sends the next collect tap through
                        // performAction again.
                        detail.setLikeId(0);
                    } else if (ApiClient.attentionType.equals(action)) {
                        detail.setAttention(false);
                        detail.setAttentionId(0);
                        int attentionCount = detail.getAttentionCount();
                        // The like count is adjusted locally, for example 5 becomes 4, without
                        // fetching the detail again.
                        detail.setAttentionCount(attentionCount - 1);
                    }
                    showDetail(detail);
                    // Only a collect cancelled on a screen opened from a list with a valid index
                    // posts the cancel event, so that list can drop or refresh item index.
                    if (index==-1 || !ApiClient.likeType.equals(action)){
                        return;
                    }
                    EventBusHelper.post(index,"cancle_collect_know");
                } else {
                    ToastUtils.show(resultDataBean.getMessage());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * Play actions are sent at once. Like and collect need a logged-in user.
     */
    private void performAction(final String action) {
        if (ApiClient.playType.equals(action)) {
            sendAction(action);
            return;
        }

        // When the user is already logged in this returns true and the action is sent just below.
        // Otherwise the consumer reloads the detail, which records another play, and then sends
        // the action, but only if the login result reports success.
        final boolean logged = LoginHelper.ensureLoggedIn(this, new Consumer<LoginResult>() {
            @Override
            public void accept(LoginResult loginResult) throws Exception {
                if (!loginResult.getSuccess()) return;
                loadDetail();
                sendAction(action);
            }
        });

        if (logged) {
            sendAction(action);
        }
    }

    /**
     * Creates an action record for the current detail, so detail must not be null. Every caller
     * ensures this, because it runs only after a load or behind the null checks in onClick.
     */
    private void sendAction(final String action) {
        apiClient.createVideoLogDetails(action, detail.getId(), new StringCallback() {
            @Override
            public void onResponse(String response, int id) {
                Type type = new TypeToken<ResultDataBean<Integer>>() {
                }.getType();
                ResultDataBean<Integer> result = new Gson().fromJson(response, type);
                if (result.isSuccess()) {

                    if (ApiClient.likeType.equals(action)) {
                        ToastUtils.show("已收藏");
                        detail.setLike(true);
                        // The returned integer is the new record id. It is kept so a later tap can
                        // pass it to cancelAction for deletion.
                        detail.setLikeId(result.getData());
                        showDetail(detail);
                    } else if (ApiClient.attentionType.equals(action)) {
                        ToastUtils.show("已点赞");
                        detail.setAttention(true);
                        detail.setAttentionId(result.getData());
                        int attentionCount = detail.getAttentionCount();
                        // The like count rises locally, for example 5 becomes 6, mirroring the
                        // decrement in cancelAction.
                        detail.setAttentionCount(attentionCount + 1);
                        showDetail(detail);
                    }

                } else {
                    ToastUtils.show(result.getMessage());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed play shows no toast. Only like and collect report a failure.
                if (ApiClient.likeType.equals(action)) {
                    ToastUtils.show("收藏失败");
                } else if (ApiClient.attentionType.equals(action)) {
                    ToastUtils.show("点赞失败");
                }
            }
        });
    }
}
