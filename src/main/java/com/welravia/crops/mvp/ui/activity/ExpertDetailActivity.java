/*
 * Shows one expert's profile with a paged list of that expert's answered questions, and lets the
 * user favourite the expert or open a private chat with them. initData reads the expert id from
 * the intent, sets up pull-to-refresh and both lists, then asks the presenter for page 1. Results
 * arrive in showExpertDetail, which stores the first record in expert and renders the profile and
 * the answers. The pageNum field is shared by the load methods and renderAnswers: loadFirstPage
 * resets it to 1, loadNextPage increments it before requesting, and renderAnswers reads it to
 * decide between replacing and appending. Favourite and chat actions need a login and a loaded
 * expert; favourite requests go through ApiClient, not the presenter, and update expert in place
 * before re-rendering the profile.
 */
package com.welravia.crops.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welravia.baselibrary.base.BaseSupportActivity;
import com.welravia.baselibrary.widget.CircleImageView;
import com.welravia.baselibrary.widget.loading.CommonLoadingView;
import com.welravia.baselibrary.widget.textview.TextViewExpandableAnimation;
import com.welravia.crops.R;
import com.welravia.crops.api.entity.DataBean;
import com.welravia.crops.api.entity.ResultDataBean;
import com.welravia.crops.mvp.model.entity.AnswersInfo;
import com.welravia.crops.mvp.model.entity.ExpertDetailBean;
import com.welravia.crops.mvp.presenter.ExpertDetailPresenter;
import com.welravia.crops.mvp.ui.activity.answers.AnswerDetailActivity;
import com.welravia.crops.mvp.ui.adapter.ExpertQuestionAdapter;
import com.welravia.crops.mvp.ui.adapter.ImageAdapter;
import com.welravia.crops.widget.RecyclerItemDecoration;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.functions.Consumer;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import unnamed.ApiClient;
import unnamed.DaggerExpertDetailComponent;
import unnamed.ExpertDetailContract;
import unnamed.ExpertDetailModule;
import unnamed.ImManager;
import unnamed.ImageLoaderManager;
import com.google.gson.Gson;
import unnamed.LoginHelper;
import unnamed.LoginResult;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import com.google.gson.reflect.TypeToken;
import unnamed.UrlUtil;
import unnamed.ViewCallback;

/**
 * 专家详情
 */
public class ExpertDetailActivity extends BaseSupportActivity<ExpertDetailPresenter> implements ExpertDetailContract.View2 {

    /**
     * Used only by the favourite add and remove requests; obtained in initData from
     * ApiClient.getInstance().
     */
    private ApiClient collectService;
    /**
     * Set from the "expertId" intent extra in initData; stays 0 when the extra is absent, and that
     * 0 is still sent to the presenter.
     */
    private int expertId = 0;
    @BindView(R.id.headIcon)
    CircleImageView headIcon;
    @BindView(R.id.load_view)
    CommonLoadingView mCommonLoadingView;
    @BindView(R.id.img_left)
    TextView imgLeft;
    @BindView(R.id.common_toolbar_title_tv)
    TextView commonToolbarTitleTv;
    @BindView(R.id.newsRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.answerBn)
    TextView answerBn;
    @BindView(R.id.collectIcon)
    ImageView collectIcon;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.position)
    TextView position;
    @BindView(R.id.tv_expand)
    TextViewExpandableAnimation tvExpand;
    @BindView(R.id.personInfoLayout)
    RelativeLayout personInfoLayout;
    @BindView(R.id.quaLayout)
    LinearLayout quaLayout;
    @BindView(R.id.zsRecyclerView)
    RecyclerView zsRecyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.collectLayout)
    LinearLayout collectLayout;
    /**
     * Backs the vertical answers list; its load-more listener drives paging past page 1.
     */
    private ExpertQuestionAdapter questionAdapter;
    /**
     * Backs the horizontal qualification image strip, which showExpertInfo refills.
     */
    private ImageAdapter imageAdapter;
    /**
     * Null until showExpertDetail receives a non-empty record list; the favourite and chat
     * handlers return early while it is null, and the favourite callbacks change it in place.
     */
    private ExpertDetailBean expert;
    /**
     * Page most recently requested; renderAnswers compares it with 1 and with the response's query
     * page, so it must be set before each presenter call.
     */
    private int pageNum = 1;
    /**
     * Sent to the presenter as the page size and used by renderAnswers, where a page shorter than
     * this can mark the end of the list.
     */
    private int pageSize = 10;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component for this screen, passes this activity to ExpertDetailModule
        // as its view, and injects the activity.
        DaggerExpertDetailComponent
                .builder()
                .appComponent(appComponent)
                .expertDetailModule(new ExpertDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setupRefresh();
        expertId = getIntent().getIntExtra("expertId", 0);
        collectService = ApiClient.getInstance();
        setupRecyclerViews();
        // Requests page 1 only after the adapters exist, because renderAnswers writes into
        // questionAdapter.
        loadFirstPage();
    }

    /**
     * Resets paging and shows the full-screen loading view; used for the first load,
     * pull-to-refresh, the question adapter's callback and a successful login from the favourite
     * button.
     */
    private void loadFirstPage() {
        pageNum = 1;
        showLoading();
        mPresenter.loadExpertDetail(expertId, pageNum, pageSize);
    }

    /**
     * Advances pageNum before the request so renderAnswers appends the response; unlike
     * loadFirstPage it shows no loading view.
     */
    private void loadNextPage() {
        pageNum += 1;
        mPresenter.loadExpertDetail(expertId, pageNum, pageSize);
    }

    private void setupRefresh() {
        smartRefresh.setRefreshHeader(new MaterialHeader(this));
        int color = getResources().getColor(R.color.blue_0799ea);
        smartRefresh.setPrimaryColors(color);
        // A pull-to-refresh restarts from page 1, so the whole answers list is replaced.
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadFirstPage();
            }
        });
        smartRefresh.setEnableRefresh(true);
    }


    private void setupRecyclerViews() {
        // Qualification images scroll horizontally; the list starts empty and showExpertInfo fills
        // it.
        imageAdapter = new ImageAdapter(R.layout.qua_image_item_view, new ArrayList<>());
        imageAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        zsRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        zsRecyclerView.addItemDecoration(new RecyclerItemDecoration(20, 3));
        zsRecyclerView.setItemAnimator(new DefaultItemAnimator());
        zsRecyclerView.setAdapter(imageAdapter);
        questionAdapter = new ExpertQuestionAdapter(R.layout.c_item_home_expert_question_image, new ArrayList<>());
        setupClickListeners();
        // Whenever the adapter invokes this callback, the screen reloads from page 1; the callback
        // always returns false.
        questionAdapter.setup(activity, new ViewCallback() {
            @Override
            public boolean onCallback(Object data) {
                loadFirstPage();
                return false;
            }


        });
        questionAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(questionAdapter);
        // Scrolling to the end of the answers list requests the next page; renderAnswers then
        // calls loadMoreComplete or loadMoreEnd to settle the footer.
        questionAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadNextPage();
            }
        }, mRecyclerView);
    }

    private void setupClickListeners() {
        imgLeft.setVisibility(View.VISIBLE);
        imgLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                killMyself();
            }
        });

        collectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleCollect();
            }
        });
    }

    /**
     * The null check covers calls that arrive after the binding's unbind has set the bound views
     * to null.
     */
    @Override
    public void showLoading() {
        if (mCommonLoadingView != null) {
            mCommonLoadingView.show();
        }

    }

    /**
     * Ends the loading view and any refresh in progress; finishLoadMore(false) closes the refresh
     * layout's load-more state as unsuccessful, separately from the adapter footer that
     * renderAnswers handles.
     */
    @Override
    public void hideLoading() {
        if (mCommonLoadingView != null) {
            mCommonLoadingView.hide();

        }
        if (smartRefresh != null) {

            smartRefresh.finishRefresh();
            smartRefresh.finishLoadMore(false);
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
        // ButterKnife.bind creates ExpertDetailActivity_ViewBinding, which fills the @BindView
        // fields and routes answerBn taps to onClick.
        ButterKnife.bind(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_expert_detail;
    }


    /**
     * Only answerBn is routed here, through the binding's debouncing listener.
     */
    @OnClick({R.id.answerBn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.answerBn:
                startChat();
                break;
        }

    }

    private void startChat() {

        // The chat opens only when ensureLoggedIn returns true; the consumer passed here takes no
        // further action on its result.
        if (LoginHelper.ensureLoggedIn(activity, new Consumer<LoginResult>() {
            @Override
            public void accept(LoginResult loginResult) throws Exception {
                if (!loginResult.getSuccess()) {
                    return;
                }
            }
        })) {
            // expert is set only after showExpertDetail gets a non-empty record list. Before that,
            // a tap here does nothing.
            if (expert == null) {
                return;
            }
            // A disabled expert gets a paused-service toast instead of a chat.
            if (!expert.isEnabled()) {
                ToastUtils.showToast(context.getString(R.string.pause_server));
                return;
            }
            // The IM target id is "Expert:" followed by the expert id, e.g. id 42 gives
            // "Expert:42"; the name and image are registered for that id, then a private
            // conversation to it is opened.
            String targetId = "Expert:" + expert.getId();
            ImManager.getInstance().setUserInfo(targetId, expert.getName(), expert.getImg());
            ImManager.getInstance().startConversation(context, Conversation.ConversationType.PRIVATE,
                    targetId, expert.getName());
        }
    }


    private void toggleCollect() {
        // When ensureLoggedIn returns false the tap ends here; the consumer reloads page 1 once a
        // login succeeds, which replaces expert and its favourite state.
        if (LoginHelper.ensureLoggedIn(this, new Consumer<LoginResult>() {
            @Override
            public void accept(LoginResult loginResult) throws Exception {
                if (!loginResult.getSuccess()) {
                    return;
                }
                loadFirstPage();
            }
        })) {
            if (expert == null) {
                return;
            }
            // A non-zero collectId means the expert is already a favourite: after addCollect
            // stores an id such as 57, the next tap removes it, and after cancelCollect resets it
            // to 0 the next tap adds it again.
            if (expert.getCollectId() != 0) {
                cancelCollect();
            } else {
                addCollect();
            }

        }
    }

    private void cancelCollect() {
        collectService.delPersonalCollect(expert.getId(), "EXPERT",
                new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The body is parsed as a ResultDataBean with Integer data; on success
                        // both favourite fields go back to 0 and the profile is re-rendered so the
                        // icon switches to the normal one.
                        ResultDataBean<Integer> result = new Gson().fromJson(response, new TypeToken<ResultDataBean<Integer>>() {
                        }.getType());
                        if (result.isSuccess()) {

                            expert.setCollect(0);
                            expert.setCollectId(0);
                            showExpertInfo(expert);
                            ToastUtils.showToast("已取消");
                        } else {
                            ToastUtils.showToast(result.getMessage());
                        }

                    }
                });

    }

    private void addCollect() {
        collectService.newExpertCollect(expert.getId(),
                new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // On success the returned data becomes collectId, which toggleCollect
                        // checks on the next tap to choose removal, and collect set to 1 selects
                        // the highlighted icon in showExpertInfo.
                        ResultDataBean<Integer> result = new Gson().fromJson(response, new TypeToken<ResultDataBean<Integer>>() {
                        }.getType());
                        if (result.isSuccess()) {

                            expert.setCollect(1);
                            expert.setCollectId(result.getData());
                            showExpertInfo(expert);
                            ToastUtils.showToast("已收藏");

                        } else {
                            ToastUtils.showToast(result.getMessage());
                        }

                    }
                });
    }

    @Override
    public void showExpertDetail(DataBean<ExpertDetailBean> response) {
        // An empty or missing record list leaves expert and both lists untouched.
        if (response.getRecords() == null || response.getRecords().isEmpty()) {
            return;
        }
        // Only the first record is used; it carries both the profile and the current page of
        // answers.
        expert = response.getRecords().get(0);


        showExpertInfo(expert);
        renderAnswers(response);


    }

    private void renderAnswers(DataBean<ExpertDetailBean> response) {

        if (!StringUtils.isEmpty(response.getRecords())) {
            if (!StringUtils.isEmpty(response.getRecords().get(0))) {
                int count = 0;
                List<AnswersInfo> answersInfos = response.getRecords().get(0).getAnswerPostList();
                // A null or empty answer list counts as zero items.
                if (!StringUtils.isEmpty(answersInfos)) {
                    count = answersInfos.size();
                }
                // Page 1, whether first load or refresh, replaces the list and re-enables
                // load-more; later pages append only when they returned items.
                if (pageNum == 1) {
                    questionAdapter.setNewData(answersInfos);
                    questionAdapter.setEnableLoadMore(true);
                } else {
                    if (count > 0) {
                        questionAdapter.addData(answersInfos);
                    }
                }

                // The list ends when the server echoes the requested page and returns fewer than
                // pageSize items: with pageSize 10, page 3 returning 4 answers calls
                // loadMoreEnd(true), while 10 answers, or a query page different from pageNum,
                // leaves load-more open through loadMoreComplete.
                if (response.getQueryPage() == pageNum && count < pageSize) {
                    questionAdapter.loadMoreEnd(true);
                } else {
                    questionAdapter.loadMoreComplete();
                }
            }
        }


    }

    /**
     * Fills the profile views from the given record; runs on each detail response and again after
     * a favourite change. The avatar loads only when an image path is present, after
     * UrlUtil.toFullUrl converts it, with R.mipmap.person_head passed as the default image.
     */
    private void showExpertInfo(ExpertDetailBean expert) {
        String url = expert.getImg();
        if (!StringUtils.isEmpty(url)) {
            String fullUrl = UrlUtil.toFullUrl(url);
            ImageLoaderManager.getInstance().getDefaultImageLoader().displayImage(this, fullUrl, headIcon, R.mipmap.person_head);

        }

        // Empty name, title or resume values show as empty text.
        name.setText(StringUtils.isEmpty(expert.getName())?"":expert.getName());
        position.setText(StringUtils.isEmpty(expert.getTitle())?"":expert.getTitle());
        tvExpand.setText(StringUtils.isEmpty(expert.getResume())?"":expert.getResume());
        // Only collect equal to 1 shows the selected icon; any other value shows the normal one.
        collectIcon.setImageResource(expert.getCollect()==1?R.mipmap.select_colloct_icon:R.mipmap.normal_collect_icon);
        // The qualification section is hidden when the image list is empty; otherwise it is shown
        // and its adapter refilled.
        if (StringUtils.isEmpty(expert.getImgAptitudeList())) {
            quaLayout.setVisibility(View.GONE);
        } else {
            quaLayout.setVisibility(View.VISIBLE);
            imageAdapter.setNewData(expert.getImgAptitudeList());
        }
    }

    /**
     * Opens AnswerDetailActivity with the chosen answer under the "data_entity" extra.
     */
    public void openAnswerDetail(AnswersInfo answersInfo) {
        Intent answerIntent = new Intent(context, AnswerDetailActivity.class);
        answerIntent.putExtra("data_entity", answersInfo);
        context.startActivity(answerIntent);
    }


}
