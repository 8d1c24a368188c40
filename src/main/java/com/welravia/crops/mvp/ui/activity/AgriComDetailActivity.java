/*
 * Shows one company's detail: name, logo, intro, two horizontal image strips and a Baidu map
 * marker for its location. initData reads the title and companyId from the intent and prepares
 * refresh, image lists and map, then loadData asks the presenter for the company detail and its
 * positions. Results return through showCompanyInfo, showComPosList and completeLoad.
 * Pull-to-refresh and the empty view's retry both call loadData again. Tapping the marker opens an
 * info window with the company name, and tapping the window closes it.
 */
package com.welravia.crops.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.clusterutil.clustering.Cluster;
import com.baidu.mapapi.clusterutil.clustering.ClusterManager;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.UiSettings;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welravia.baselibrary.base.BaseSupportActivity;
import com.welravia.baselibrary.widget.loading.CommonLoadingView;
import com.welravia.baselibrary.widget.textview.TextViewExpandableAnimation;
import com.welravia.crops.R;
import com.welravia.crops.api.entity.DataBean;
import com.welravia.crops.app.loader.GlideImageLoader;
import com.welravia.crops.mvp.model.entity.ComPosBean;
import com.welravia.crops.mvp.model.entity.CompanyInfo;
import com.welravia.crops.mvp.presenter.AgriComDetailPresenter;
import com.welravia.crops.mvp.ui.adapter.ImageAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.AgriComDetailModule;
import unnamed.CompanyInfoContract;
import unnamed.DaggerAgriComDetailComponent;
import unnamed.ImageLoaderManager;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import unnamed.ProgressView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import unnamed.StringUtils;
import unnamed.UrlUtil;

/**
 * 企业详情
 */
public class AgriComDetailActivity extends BaseSupportActivity<AgriComDetailPresenter> implements CompanyInfoContract.View {

  /**
   * The bound fields are filled by AgriComDetailActivity_ViewBinding when ButterKnife.bind runs in
   * onCreate, and are set to null by its unbind.
   */
  @BindView(R.id.common_toolbar)
  Toolbar commonToolbar;
  @BindView(R.id.common_toolbar_title_tv)
  TextView commonToolbarTitleTv;
  @BindView(R.id.img_left)
  TextView imgLeft;
  @BindView(R.id.hosShow)
  TextView hosShow;
  @BindView(R.id.expertShow)
  TextView expertShow;
  @BindView(R.id.locationShow)
  TextView locationShow;
  @BindView(R.id.smart_refresh)
  SmartRefreshLayout smartRefresh;
  @BindView(R.id.load_view)
  CommonLoadingView mCommonLoadingView;
  @BindView(R.id.topLogo)
  ImageView topLogo;
  @BindView(R.id.comName)
  TextView comName;
  @BindView(R.id.tv_expand)
  TextViewExpandableAnimation tvExpand;
  @BindView(R.id.expertLayout)
  LinearLayout expertLayout;
  @BindView(R.id.qyRecyclerView)
  RecyclerView qyRecyclerView;
  @BindView(R.id.zsRecyclerView)
  RecyclerView zsRecyclerView;
  @BindView(R.id.moreAddress)
  LinearLayout moreAddress;
  @BindView(R.id.bmapView)
  MapView mMapView;

  /**
   * Refers to the window shown by the latest marker tap. A newer tap replaces it.
   */
  private InfoWindow infoWindow;

  /**
   * The first position given to showComPosList. The marker tap handler reads it, and it can only
   * be tapped after that method has added the marker.
   */
  private ComPosBean comPos;
  private ImageAdapter disPhotoAdapter;
  private ImageAdapter aptitudeAdapter;
  private BaiduMap baiduMap;

  /**
   * Receives map status and marker events from baiduMap, so marker taps arrive through its item
   * click listener.
   */
  private ClusterManager<MapDotActivity.MarkerItem> clusterManager;

  /**
   * Stays 0 when the intent has no companyId extra, and is sent as-is to both presenter requests.
   */
  private int companyId = 0;

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    // Injects this activity's dependencies. This must happen before initData calls mPresenter.
    DaggerAgriComDetailComponent //如找不到该类,请编译一下项目
        .builder()
        .setAppComponent(appComponent)
        .setModule(new AgriComDetailModule(this))
        .build()
        .inject(this);
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    // The adapters, map and cluster manager are all created before loadData. The presenter
    // callbacks write into them, and the callbacks could otherwise find null fields.
    initRefresh();

    imgLeft.setVisibility(View.VISIBLE);
    expertShow.setText("企业展示");
    hosShow.setText("资质证书");
    locationShow.setText("企业定位");

    // One title fills both the toolbar and the company name. A missing extra leaves both empty.
    String title = getIntent().getStringExtra("title");
    companyId = getIntent().getIntExtra("companyId", 0);
    commonToolbarTitleTv.setText(title);
    comName.setText(title);

    //初始化加载视图
    initLoadService(smartRefresh);
    initRecyclerViews();
    initMap();

    loadData();

  }

  private void initRefresh() {
    smartRefresh.setRefreshHeader(new MaterialHeader(this));

    // Holds a resolved color value, not a resource id, which is what setPrimaryColors takes.
    int colorResId = getResources().getColor(R.color.blue_0799ea);
    smartRefresh.setPrimaryColors(new int[]{colorResId});
    smartRefresh.setOnRefreshListener(new OnRefreshListener() {

      @Override
      public void onRefresh(RefreshLayout refreshlayout) {
        // A pull-down re-runs both requests. hideLoading later ends the refresh animation.
        loadData();
      }
    });
    smartRefresh.setEnableRefresh(true);
  }

  /**
   * Sends the detail and position requests together. Their callbacks may arrive in either order,
   * and each writes to separate views.
   */
  private void loadData() {
    showLoading();
    mPresenter.loadCompanyDetail(companyId);
    mPresenter.loadMallPositions(companyId);
  }

  /**
   * 初始化地图
   */
  private void initMap() {
    // With all gestures turned off, the user cannot move the map away from the position that
    // showComPosList animates to.
    baiduMap = mMapView.getMap();
    UiSettings uiSettings = baiduMap.getUiSettings();
    //不允许任何手势操作  为了居中
    uiSettings.setAllGesturesEnabled(false);
    uiSettings.setOverlookingGesturesEnabled(false);
    uiSettings.setZoomGesturesEnabled(false);
    //开启定位图层
    baiduMap.setMyLocationEnabled(true);
    //图标聚合
    clusterManager = new ClusterManager<>(this, baiduMap);
    //设置地图监听，当地图状态发生改变时，进行点聚合运算
    baiduMap.setOnMapStatusChangeListener(clusterManager);
    //设置maker点击时的响应
    baiduMap.setOnMarkerClickListener(clusterManager);
    clusterManager.setOnClusterClickListener(new ClusterManager.OnClusterClickListener<MapDotActivity.MarkerItem>() {

      @Override
      public boolean onClusterClick(Cluster<MapDotActivity.MarkerItem> cluster) {
        // Returns false so a cluster tap is not reported as handled.
        return false;
      }
    });
    clusterManager.setOnClusterItemClickListener(new ClusterManager.OnClusterItemClickListener<MapDotActivity.MarkerItem>() {

      @Override
      public boolean onClusterItemClick(MapDotActivity.MarkerItem item) {
        return showMarkerInfo(item);
      }

      // Renders a white-text TextView into a bitmap for the info window, placed at comPos with a y
      // offset of -80. Name and position come from comPos, not from the tapped item.
      private boolean showMarkerInfo(final MapDotActivity.MarkerItem item) {
        TextView view = new TextView(context);
        view.setBackgroundResource(R.mipmap.map_pop_bg);
        view.setTextColor(Color.WHITE);
        view.setPadding(20, 20, 20, 0);
        view.setTextSize(16);
        view.setText(comPos.getName());

        //点击infowindow时将其隐藏
        infoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(view), comPos.getPosition(), -80, new InfoWindowClickHandler());
        baiduMap.showInfoWindow(infoWindow);
        return false;
      }
    });
  }

  /**
   * Closes the map's current info window when it is tapped.
   */
  class InfoWindowClickHandler implements InfoWindow.OnInfoWindowClickListener {

    private InfoWindowClickHandler() {
    }

    @Override
    public void onInfoWindowClick() {
      baiduMap.hideInfoWindow();
    }
  }

  /**
   * Both strips start empty and scroll horizontally. showCompanyInfo later replaces their data
   * with setNewData.
   */
  private void initRecyclerViews() {
    disPhotoAdapter = new ImageAdapter(R.layout.image_item_view, new ArrayList<>());
    disPhotoAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
    qyRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    qyRecyclerView.setItemAnimator(new DefaultItemAnimator());
    qyRecyclerView.setAdapter(disPhotoAdapter);

    aptitudeAdapter = new ImageAdapter(R.layout.image_item_view, new ArrayList<>());
    aptitudeAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
    zsRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    zsRecyclerView.setItemAnimator(new DefaultItemAnimator());
    zsRecyclerView.setAdapter(aptitudeAdapter);
  }

  @Override
  public void showLoading() {
    // The null checks cover calls made when the bound views are not set.
    if (mCommonLoadingView != null) {
      mCommonLoadingView.showLoading();
    }
  }

  @Override
  public void hideLoading() {
    if (mCommonLoadingView != null) {
      mCommonLoadingView.hideLoading();
    }

    // Also ends the pull-to-refresh animation, and passes false to finishLoadMore.
    if (smartRefresh != null) {
      smartRefresh.finishRefresh();
      smartRefresh.finishLoadMore(false);
    }
  }

  @Override
  public void showMessage(@NonNull String message) {
    // A null message fails here with a NullPointerException before any snackbar is shown.
    Preconditions.checkNotNull(message);
    ArmsUtils.snackbarText(message);
  }

  @Override
  public void launchActivity(@NonNull Intent intent) {
    // Fails on a null intent before ArmsUtils tries to start it.
    Preconditions.checkNotNull(intent);
    ArmsUtils.startActivity(intent);
  }

  @Override
  public void killMyself() {
    finish();
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_agri_com_detail;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    //此处可调用butterKnife的ButterKnife.bind(此Activity)方法完成绑定
    ButterKnife.bind(this);
  }

  @Override
  protected void onDestroy() {
    // Turns off the location layer and destroys the map view before the base teardown. The null
    // checks cover a create that never reached binding or initMap.
    if (baiduMap != null) {
      baiduMap.setMyLocationEnabled(false);
    }
    if (mMapView != null) {
      mMapView.onDestroy();
    }
    super.onDestroy();
  }

  @OnClick({R.id.img_left, R.id.moreAddress})
  public void onClick(View view) {
    // Only the back view has an action. A moreAddress click reaches here and does nothing.
    if (view.getId() == R.id.img_left) {
      finish();
    }

  }

  @Override
  public void showCompanyInfo(DataBean<CompanyInfo> dataBean) {
    // Uses only the first record, so records must contain at least one entry.
    CompanyInfo info = dataBean.getRecords().get(0);
    showDisImages(info);
    showAptitudeImages(info);
    tvExpand.setText(info.getIntro());
    String logoUrl = info.getLogo();
    // An empty logo path leaves topLogo unchanged. Otherwise the path is expanded with
    // UrlUtil.toFullUrl and loaded through the default loader, cast to GlideImageLoader.
    if (!StringUtils.isEmpty(logoUrl)) {
      String fullUrl = UrlUtil.toFullUrl(logoUrl);
      ((GlideImageLoader) ImageLoaderManager.getInstance().getDefaultImageLoader())
          .displayImage(context, fullUrl, topLogo);
    }
  }

  @Override
  public void showComPosList(List<ComPosBean> records) {
    // A null or empty list leaves the map and comPos as they are.
    if (records == null || records.size() < 1) {
      return;
    }
    comPos = records.get(0);

    List<MapDotActivity.MarkerItem> tmpRsList = new ArrayList<MapDotActivity.MarkerItem>();
    // Builds one marker from the first position only, and passes 1 as its third argument.
    MapDotActivity.MarkerItem markerItem = new MapDotActivity.MarkerItem(comPos.getPosition(), comPos.getName(), 1);
    tmpRsList.add(markerItem);

    clusterManager.addItems(tmpRsList);

    // 将地图聚焦到企业位置
    MapStatus.Builder builder = new MapStatus.Builder();
    // Centers the map on the company at zoom level 9. Since gestures are off, this view stays
    // where it is put.
    builder.target(comPos.getPosition()).zoom(9.0f);
    baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
  }

  private void showAptitudeImages(CompanyInfo info) {
    List<String> aptitudeUrls= new ArrayList<>();
    if (!StringUtils.isEmpty(info.getImgAptitude1())) {
      String temImgUrl = info.getImgAptitude1();
      aptitudeUrls.add(temImgUrl.contains("http")?temImgUrl:"http://server.example:53321/"+temImgUrl);
    }
    if (!StringUtils.isEmpty(info.getImgAptitude2())) {
      String temImgUrl = info.getImgAptitude2();
      aptitudeUrls.add(temImgUrl.contains("http")?temImgUrl:"http://server.example:53321/"+temImgUrl);
    }
    if (!StringUtils.isEmpty(info.getImgAptitude3())) {
      String temImgUrl = info.getImgAptitude3();
      aptitudeUrls.add(temImgUrl.contains("http")?temImgUrl:"http://server.example:53321/"+temImgUrl);
    }

    if (!StringUtils.isEmpty(info.getImgAptitude4())) {
      String temImgUrl = info.getImgAptitude4();
      aptitudeUrls.add(temImgUrl.contains("http")?temImgUrl:"http://server.example:53321/"+temImgUrl);
    }
    if (!StringUtils.isEmpty(info.getImgAptitude5())) {
      String temImgUrl = info.getImgAptitude5();
      aptitudeUrls.add(temImgUrl.contains("http")?temImgUrl:"http://server.example:53321/"+temImgUrl);
    }
    if (!StringUtils.isEmpty(info.getImgAptitude6())) {
      String temImgUrl = info.getImgAptitude6();
      aptitudeUrls.add(temImgUrl.contains("http")?temImgUrl:"http://server.example:53321/"+temImgUrl);
    }

    aptitudeAdapter.setNewData(aptitudeUrls);
  }

  /**
   * Checks six display slots in order and skips empty ones. Each kept path is expanded with
   * UrlUtil.toFullUrl, unlike the certificate slots.
   */
  private void showDisImages(CompanyInfo info) {
    List<String> imgUrls = new ArrayList<>();

    if (!StringUtils.isEmpty(info.getImgDis1())) {
      imgUrls.add(UrlUtil.toFullUrl(info.getImgDis1()));
    }
    if (!StringUtils.isEmpty(info.getImgDis2())) {
      imgUrls.add(UrlUtil.toFullUrl(info.getImgDis2()));
    }
    if (!StringUtils.isEmpty(info.getImgDis3())) {
      imgUrls.add(UrlUtil.toFullUrl(info.getImgDis3()));
    }
    if (!StringUtils.isEmpty(info.getImgDis4())) {
      imgUrls.add(UrlUtil.toFullUrl(info.getImgDis4()));
    }
    if (!StringUtils.isEmpty(info.getImgDis5())) {
      imgUrls.add(UrlUtil.toFullUrl(info.getImgDis5()));
    }
    if (!StringUtils.isEmpty(info.getImgDis6())) {
      imgUrls.add(UrlUtil.toFullUrl(info.getImgDis6()));
    }

    disPhotoAdapter.setNewData(imgUrls);

  }

  @Override
  public void completeLoad() {
    // Shows the empty view with a callback, and the callback's onDone starts loadData again.
    showEmptyView("", new ProgressView.Callback() {

      @Override
      public void onDone() {
        loadData();
      }
    });
  }

}
