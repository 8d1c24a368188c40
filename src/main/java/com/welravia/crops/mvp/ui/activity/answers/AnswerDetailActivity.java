/*
 * Shows one question with its author, counts, text and images above a list of answers. It reloads
 * this data through the presenter on pull-to-refresh, on the adapter's callback and after a login
 * started from the ask button. The question id comes from the serialized entity when one was
 * passed, otherwise from the "answer_info_id" extra, otherwise from the launch URI's "id"
 * parameter. initData shows the passed entity at once, then requests fresh detail and records a
 * view. showAnswerInfo, a contract method, fills the screen from any AnswersInfo it is given.
 */
package com.welravia.crops.mvp.ui.activity.answers;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.welravia.baselibrary.base.BaseSupportActivity;
import com.welravia.baselibrary.widget.CircleImageView;
import com.welravia.crops.R;
import com.welravia.crops.app.loader.GlideImageLoader;
import com.welravia.crops.mvp.model.entity.AnswersInfo;
import com.welravia.crops.mvp.presenter.AnswerDetailPresenter;
import com.welravia.crops.mvp.ui.adapter.AnswerDetailAdapter;
import com.welravia.crops.mvp.ui.view.ImageLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnswerDetailContract;
import unnamed.AnswerDetailModule;
import unnamed.CollectionUtil;
import unnamed.DateUtils;
import unnamed.DaggerAnswerDetailComponent;
import unnamed.ImageLoaderManager;
import unnamed.JsonUtils;
import unnamed.LoginHelper;
import unnamed.LoginResult;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import unnamed.StringUtils;
import unnamed.UrlUtil;
import unnamed.ViewCallback;

public class AnswerDetailActivity extends BaseSupportActivity<AnswerDetailPresenter> implements AnswerDetailContract.View2 {

  @BindView(R.id.common_toolbar_title_tv)
  TextView commonToolbarTitleTv;
  @BindView(R.id.img_left)
  TextView imgLeft;
  @BindView(R.id.common_toolbar)
  Toolbar commonToolbar;
  @BindView(R.id.iv_header)
  CircleImageView ivHeader;
  @BindView(R.id.comment)
  TextView comment;
  @BindView(R.id.look)
  TextView look;
  @BindView(R.id.askImageView)
  ImageLayout askImageView;
  @BindView(R.id.rv_answers)
  RecyclerView rvAnswers;
  @BindView(R.id.smart_refresh)
  SmartRefreshLayout mSmartRefresh;
  @BindView(R.id.memberNameTv)
  TextView memberNameTv;
  @BindView(R.id.timeTv)
  TextView timeTv;
  @BindView(R.id.contentTv)
  TextView contentTv;

  /**
   * Not created here. When it is null, initRecyclerView leaves the list unconfigured.
   */
  public AnswerDetailAdapter adapter;
  /**
   * Set only from the intent and never replaced, so every reload uses the same id source.
   */
  private AnswersInfo answerInfo;
  /**
   * 0 means no id was passed, in which case parseIntentId tries the URI.
   */
  private int answerInfoId;

  /**
   * Rebuilt from the post images on each showAnswerInfo call.
   */
  private List<String> imageUrls = new ArrayList<>();
  private GlideImageLoader imageLoader;

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    DaggerAnswerDetailComponent
      .builder()
      .appComponent(appComponent)
      .answerDetailModule(new AnswerDetailModule(this))
      .build()
      .inject(this);
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_answer_detail;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    imgLeft.setVisibility(View.VISIBLE);
    commonToolbarTitleTv.setText("问题详情");

    Intent intent = getIntent();
    this.answerInfo = (AnswersInfo) intent.getSerializableExtra("data_entity");
    this.answerInfoId = intent.getIntExtra("answer_info_id", 0);

    // Must run after the extra is read, because it only consults the URI when the extra left the
    // id at 0.
    parseIntentId(intent);
    imageLoader = (GlideImageLoader) ImageLoaderManager.getInstance().getDefaultImageLoader();

    initRefresh();
    initRecyclerView();

    // Shows the passed entity right away before fresh data is requested, and does nothing when no
    // entity was passed.
    showAnswerInfo(answerInfo);
    loadAnswerDetail();

    // For example, with no entity, no extra and the URI "?id=57", answerInfoId becomes 57, so both
    // the view record and the detail load use 57.
    mPresenter.addPostView(answerInfo == null ? answerInfoId : answerInfo.getId());
  }

  /*
   * 处理传递的参数
   */
  private void parseIntentId(Intent intent) {
    try {
      if (this.answerInfoId == 0) {
        Uri dataUri = intent.getData();
        if (dataUri != null) {
          // A missing or non-numeric id throws here and is caught, which leaves the id at 0.
          this.answerInfoId = Integer.valueOf(dataUri.getQueryParameter("id"));//详情id
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void initRefresh() {
    MaterialHeader header = new MaterialHeader(context);
    mSmartRefresh.setRefreshHeader(header);
    int color = getResources().getColor(R.color.blue_0799ea);
    mSmartRefresh.setPrimaryColors(new int[]{color});//刷新圈显示颜色
    // Finishes any pending refresh and load-more state on the layout before the listener is
    // attached.
    hideLoading();
    mSmartRefresh.setEnableRefresh(true);
    mSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        loadAnswerDetail();
      }
    });
  }

  /**
   * 初始化RecyclerView
   */
  private void initRecyclerView() {
    if (adapter == null) {
      return;
    }

    // The adapter's callback triggers a full reload of the question and its answers.
    adapter.setup(this, new ViewCallback() {
      @Override
      public boolean onCallback(Object o) {
        loadAnswerDetail();
        return false;
      }
    });
    adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
    rvAnswers.setLayoutManager(new LinearLayoutManager(context));
    rvAnswers.setItemAnimator(new DefaultItemAnimator());
    rvAnswers.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
    rvAnswers.setAdapter(adapter);
    // Load-more is off because setNewData replaces the whole answer list on every load.
    adapter.setEnableLoadMore(false);
    rvAnswers.addOnItemTouchListener(new OnItemClickListener() {
      @Override
      public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
      }
    });
  }


  @Override
  public void showLoading() {
  }

  @Override
  public void hideLoading() {
    // The null check covers calls made after unbind has cleared the field.
    if (mSmartRefresh != null) {
      mSmartRefresh.finishRefresh();
      mSmartRefresh.finishLoadMore(true);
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


  /**
   * Back clicks and ask clicks both arrive here and are told apart by view id.
   */
  @OnClick({R.id.img_left, R.id.ask_btn})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.img_left:
        finish();
        break;
      case R.id.ask_btn: {
        // opens the question page only when already logged in; otherwise reloads after a successful login
        if (LoginHelper.ensureLoggedIn(activity, new Consumer<LoginResult>() {
          @Override
          public void accept(LoginResult loginResult) throws Exception {
            // An unsuccessful login result leaves the screen unchanged.
            if (!loginResult.getSuccess()) return;
            loadAnswerDetail();
          }
        })) {
          Intent intent1 = new Intent(context, AskQuestionActivity.class);
          intent1.putExtra("ask_question_ui_style", 0);
          context.startActivity(intent1);
        }
      }
      break;
      default:
        return;
    }
  }

  public void loadAnswerDetail() {
    // Uses the entity's id when an entity was passed, otherwise answerInfoId, which matches the id
    // given to addPostView.
    mPresenter.loadAnswerDetail(answerInfo == null ? answerInfoId : answerInfo.getId());
  }

  @Override
  public void showAnswerInfo(AnswersInfo info) {
    // A null info, such as when the intent carried no entity, leaves the header untouched.
    if (info == null) return;
    look.setText(String.valueOf(info.getViewCount()));
    comment.setText(String.valueOf(info.getAnswerCount()));

    // Without a member image the default head_bg is shown. Otherwise the stored path is turned
    // into a full URL and loaded, with head_bg passed along.
    if (StringUtils.isEmpty(info.getMemberImg())) {
      ivHeader.setImageResource(R.mipmap.head_bg);
    } else {
      imageLoader.displayImage(context, UrlUtil.toFullUrl(info.getMemberImg()), ivHeader, R.mipmap.head_bg);
    }

    memberNameTv.setText(info.getMemberName());
    // With a country, the time line reads "<formatted pubdate> | <country>". Otherwise it shows
    // only the formatted pubdate.
    if (StringUtils.isEmpty(info.getCountry()))
      timeTv.setText(DateUtils.format(info.getPubdate(), "yy-MM-dd HH:mm:ss"));
    else
      timeTv.setText(DateUtils.format(info.getPubdate(), "yy-MM-dd HH:mm:ss") + " | " + info.getCountry());
    contentTv.setText(info.getContent());

    // Cleared first so that images from an earlier load never mix with the new ones.
    imageUrls.clear();
    if(!CollectionUtil.isEmpty(info.getPostImgArr())) {
      imageUrls.addAll(info.getPostImgArr());
      Log.e("AnswerDetail","图片数据;"+ JsonUtils.toJson(imageUrls));
    }

    // When there are no images, hiding and clearing the layout removes any images left from a
    // previous load.
    if (CollectionUtil.isEmpty(info.getPostImgArr())) {
      askImageView.setVisibility(View.GONE);
      askImageView.clear();
    } else {
      askImageView.setVisibility(View.VISIBLE);
      askImageView.setData(info.getPostImgArr());
    }

    // Replaces the answer list wholesale with the new data.
    adapter.setNewData(info.getAnswerPostInfoList());


  }

}
