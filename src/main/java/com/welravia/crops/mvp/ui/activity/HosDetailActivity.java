/*
 * Shows one hospital's detail screen: its name, introduction, logo, up to six gallery images, a
 * horizontal list of its experts, and one marker on a map whose gestures are turned off. initData
 * reads the hospital id from the launching Intent, sets up pull-to-refresh, both lists and the
 * map, then calls loadData. loadData shows the loading view and asks the presenter for the
 * hospital and for its experts; the presenter answers through showHospital, showExpert and
 * completeLoad. A pull-to-refresh and the retry callback of the empty view both run loadData
 * again. The activity's resume, pause and destroy events are passed on to the map view.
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
import com.baidu.mapapi.clusterutil.clustering.ClusterItem;
import com.baidu.mapapi.clusterutil.clustering.ClusterManager;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.welravia.baselibrary.base.BaseSupportActivity;
import com.welravia.baselibrary.widget.loading.CommonLoadingView;
import com.welravia.baselibrary.widget.textview.TextViewExpandableAnimation;
import com.welravia.crops.R;
import com.welravia.crops.api.entity.DataBean;
import com.welravia.crops.app.loader.GlideImageLoader;
import com.welravia.crops.mvp.model.entity.ExpertInfo;
import com.welravia.crops.mvp.model.entity.HospitalBean;
import com.welravia.crops.mvp.presenter.HosDetailPresenter;
import com.welravia.crops.mvp.ui.adapter.ExpertAdapter;
import com.welravia.crops.mvp.ui.adapter.ImageAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.DaggerHosDetailComponent;
import unnamed.HospitalExpertContract;
import unnamed.HosDetailModule;
import unnamed.ImageLoaderManager;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import unnamed.ProgressView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import unnamed.StringUtils;
import unnamed.UrlUtil;

/**
 * Implements the View2 contract so the presenter can push results back through showHospital,
 * showExpert, completeLoad and the loading methods.
 */
public class HosDetailActivity extends BaseSupportActivity<HosDetailPresenter> implements HospitalExpertContract.View2 {


    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.img_left)
    TextView imgLeft;
    @BindView(R.id.common_toolbar_title_tv)
    TextView commonToolbarTitleTv;
    @BindView(R.id.common_toolbar)
    Toolbar commonToolbar;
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
    RecyclerView zjRecyclerView;
    @BindView(R.id.zsRecyclerView)
    RecyclerView zsRecyclerView;
    @BindView(R.id.bmapView)
    MapView mMapView;
    /**
     * Receives the map's status changes and marker clicks, and holds the single hospital marker
     * that showHospital adds.
     */
    private ClusterManager<MapDotActivity.MarkerItem> clusterManager;
    BaiduMap baiduMap;
    /**
     * Holds the popup from the latest marker click; each click builds a new one in its place.
     */
    private InfoWindow infoWindow;

    private ExpertAdapter expertAdapter;

    /**
     * Defaults to 0 when the Intent has no "hospitalId" extra, and is sent unchanged to both
     * presenter queries.
     */
    private int hospitalId;
    @BindView(R.id.moreAddress)
    LinearLayout moreAddress;
    private ImageAdapter imageAdapter;
    @BindView(R.id.expertShow)
    TextView expertShow;
    @BindView(R.id.hosShow)
    TextView hosShow;
    @BindView(R.id.locationShow)
    TextView locationShow;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger builds the component with a module that holds this view, and injects mPresenter,
        // which loadData depends on.
        DaggerHosDetailComponent
                .builder()
                .appComponent(appComponent)
                .hosDetailModule(new HosDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setupRefresh();
        imgLeft.setVisibility(View.VISIBLE);
        hospitalId = getIntent().getIntExtra("hospitalId", 0);
        // The adapters and the map must exist before loadData, because the responses write into
        // expertAdapter, imageAdapter, clusterManager and baiduMap.
        setupRecyclerViews();
        setupMap();
        loadData();
    }


    /**
     * pageNum stays 1 in this class, so every expert response replaces the list; pageSize is the
     * length renderExperts compares with to tell whether more pages exist.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    private void setupRefresh() {
        smartRefresh.setRefreshHeader(new MaterialHeader(this));
        int color = getResources().getColor(R.color.blue_0799ea);
        smartRefresh.setPrimaryColors(color);
        // A pull re-runs both queries; the spinner it starts is stopped by finishRefresh in
        // hideLoading.
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadData();
            }
        });
        smartRefresh.setEnableRefresh(true);
    }

    /**
     * The two requests go out together and their responses can arrive in either order, because
     * each one fills its own views.
     */
    private void loadData() {
        showLoading();
        mPresenter.queryHospital(hospitalId);
        mPresenter.queryExpertsByHospital(hospitalId);
    }

    private void setupMap() {
        baiduMap = mMapView.getMap();

        //设置不可操作
        UiSettings uis = baiduMap.getUiSettings();
        // Turning off all gestures makes the map display-only; zoom and overlooking are also
        // switched off by name.
        uis.setAllGesturesEnabled(false);
        uis.setOverlookingGesturesEnabled(false);
        uis.setZoomGesturesEnabled(false);

        baiduMap.setMyLocationEnabled(true);

        clusterManager = new ClusterManager<>(this, baiduMap);

        // The cluster manager needs status changes to regroup markers and marker clicks to
        // dispatch them to the item and cluster listeners below.
        baiduMap.setOnMapStatusChangeListener(clusterManager);
        baiduMap.setOnMarkerClickListener(clusterManager);

        clusterManager.setOnClusterClickListener(new ClusterManager.OnClusterClickListener<MapDotActivity.MarkerItem>() {
            @Override
            public boolean onClusterClick(Cluster<MapDotActivity.MarkerItem> cluster) {

                // Returning false leaves a cluster click unhandled by this listener.
                return false;
            }
        });
        clusterManager.setOnClusterItemClickListener(new ClusterManager.OnClusterItemClickListener() {
            @Override
            public boolean onClusterItemClick(ClusterItem clusterItem) {
                return showInfoWindow((MapDotActivity.MarkerItem) clusterItem);
            }

            // Builds a TextView with the hospital name in white on the popup background, turns it
            // into a bitmap and shows it as an InfoWindow at the marker's position; tapping the
            // popup hides it again.
            public boolean showInfoWindow(MapDotActivity.MarkerItem clusterItem) {
                TextView location = new TextView(context);
                location.setBackgroundResource(R.mipmap.map_pop_bg);
                location.setTextColor(Color.WHITE);
                location.setPadding(20, 20, 20, 0);
                location.setTextSize(16);
                location.setText(clusterItem.getTitle());

                // The -80 is the vertical offset of the popup from the marker point.
                infoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(location), clusterItem.getPosition(), -80, new InfoWindowClickListener());

                //显示InfoWindow
                baiduMap.showInfoWindow(infoWindow);
                return false;
            }
        });
    }

    private void setupRecyclerViews() {
        //专家
        expertAdapter = new ExpertAdapter(R.layout.expert_item_view, new ArrayList<>());
        // Experts scroll horizontally in one row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        zjRecyclerView.setLayoutManager(linearLayoutManager);
        zjRecyclerView.setAdapter(expertAdapter);
        zjRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped item is cast to ExpertInfo, and its id is passed as "expertId" to
                // ExpertDetailActivity.
                ExpertInfo expertInfo = (ExpertInfo) adapter.getItem(position);
                Intent intent = new Intent(context, ExpertDetailActivity.class);
                intent.putExtra("expertId", expertInfo.getId());
                ArmsUtils.startActivity(intent);
            }
        });
        //图片
        imageAdapter = new ImageAdapter(R.layout.image_item_view, new ArrayList<>());
        //设置动画缩放
        imageAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        // Gallery images also scroll in one horizontal row and scale in as they load.
        zsRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        zsRecyclerView.setItemAnimator(new DefaultItemAnimator());
        zsRecyclerView.setAdapter(imageAdapter);
    }


    @Override
    public void showLoading() {
        // Null checks cover calls that arrive after the bound views were cleared.
        if (mCommonLoadingView != null) {
            mCommonLoadingView.show();
        }
    }

    @Override
    public void hideLoading() {
        if (mCommonLoadingView != null) {
            mCommonLoadingView.hide();
        }
        if (smartRefresh != null) {
            // Ends a running pull-to-refresh, so one hideLoading closes both the loading view and
            // the pull spinner.
            smartRefresh.finishRefresh();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws at once on a null message instead of passing it to the snackbar.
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
        // Binding after super.onCreate fills the @BindView fields and click handlers through
        // HosDetailActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mMapView != null) {
            mMapView.onResume();
        }
    }

    @Override
    protected void onPause() {
        // The map view is paused before the activity and resumed after it, mirroring onResume.
        if (mMapView != null) {
            mMapView.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The location layer is switched off before the map view is destroyed, undoing the
        // setMyLocationEnabled(true) call in setupMap.
        if (baiduMap != null) {
            baiduMap.setMyLocationEnabled(false);
        }
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Tells the base activity which layout to inflate.
        return R.layout.activity_agri_com_detail;
    }

    /**
     * Both bound ids route here; a click on img_left closes the screen.
     */
    @OnClick({R.id.img_left,R.id.moreAddress})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
        }
    }

    @Override
    public void completeLoad() {
        // Shows the empty view; its callback runs loadData again, so the user can retry both
        // queries.
        showEmptyView("", new ProgressView.Callback() {
            @Override
            public void onDone() {
                loadData();
            }
        });
    }

    @Override
    public void showHospital(DataBean<HospitalBean> data) {
        // Only the first record is used. An empty or null record list goes to completeLoad
        // instead, and the screen shows no hospital.
        List<HospitalBean> records = data.getRecords();
        if (records == null || records.isEmpty()) {
            completeLoad();
            return;
        }
        final HospitalBean hospitalBean = records.get(0);
        commonToolbarTitleTv.setText(hospitalBean.getHospitalName());
        comName.setText(hospitalBean.getHospitalName());
        tvExpand.setText(hospitalBean.getHsptIntroduce());

        String imageName = hospitalBean.getLogo();
        // The logo loads only when a name is present; UrlUtil makes it a full URL, and the cast
        // needs the default loader to be a GlideImageLoader, or it throws ClassCastException.
        if(!StringUtils.isEmpty(imageName)){
            String imageUrl = UrlUtil.toFullUrl(imageName);
            ((GlideImageLoader) ImageLoaderManager.getInstance().getDefaultImageLoader()).displayImage(this.context,imageUrl, topLogo);
        }

        renderImages(hospitalBean);

        // A single marker, titled with the hospital name, goes to the cluster manager; clicking it
        // opens the name popup.
        LatLng latLng = new LatLng(hospitalBean.getLatitude(), hospitalBean.getLongitude());
        List<MapDotActivity.MarkerItem> list = new ArrayList<>();
        list.add(new MapDotActivity.MarkerItem(latLng, hospitalBean.getHospitalName(), 1));
        clusterManager.addItems(list);

        MapStatus.Builder builder = new MapStatus.Builder();
        // Centers on the hospital at a fixed zoom of 9.
        builder.target(latLng).zoom(9.0f);
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }

    @Override
    public void showExpert(DataBean<ExpertInfo> data) {
        renderExperts(data);
    }

    /**
     * Fills the expert list and sets the load-more state. Example: on page 1 with 4 records,
     * setNewData shows them; if queryPage is also 1, then 4 < 10 calls loadMoreEnd(true) to mark
     * no more pages, while 10 records would call loadMoreComplete instead.
     */
    private void renderExperts(DataBean<ExpertInfo> data) {
        // Returns early when the adapter has not been created yet.
        if (expertAdapter == null) return;

        // Evaluated before the null check, so a null record list yields 0 here and then goes to
        // completeLoad.
        int currentSize = data.getRecords() == null ? 0 : data.getRecords().size();
        List<ExpertInfo> datas = data.getRecords();
        if (datas == null) {
            completeLoad();
            return;
        }
        if (pageNum == 1) {
            expertAdapter.setNewData(datas);
            expertAdapter.setEnableLoadMore(true);
        } else {
            if (currentSize > 0) {
                expertAdapter.addData(datas);
            }
        }
        if (data.getQueryPage() == pageNum) {
            if (currentSize < pageSize) {
                expertAdapter.loadMoreEnd(true);
            } else {
                expertAdapter.loadMoreComplete();
            }
        } else {
            expertAdapter.loadMoreComplete();
        }
    }

    /**
     * Hides the popup when the user taps it.
     */
    class InfoWindowClickListener implements InfoWindow.OnInfoWindowClickListener {
        private InfoWindowClickListener() {}

        @Override
        public void onInfoWindowClick() {
            baiduMap.hideInfoWindow();
        }
    }

    /**
     * Checks img1 to img6 in order, skips empty ones, uses a value containing "http" unchanged and
     * prefixes a bare name such as a.jpg with the fixed image-server address; the result replaces
     * the gallery list.
     */
    private void renderImages(HospitalBean item){
        List<String> datas = new ArrayList<>();
        if(!StringUtils.isEmpty(item.getImg1()))
            datas.add(item.getImg1().contains("http")?item.getImg1():"http://images.example:53321/"+item.getImg1());
        if(!StringUtils.isEmpty(item.getImg2()))
            datas.add(item.getImg2().contains("http")?item.getImg2():"http://images.example:53321/"+item.getImg2());
        if(!StringUtils.isEmpty(item.getImg3()))
            datas.add(item.getImg3().contains("http")?item.getImg3():"http://images.example:53321/"+item.getImg3());
        if(!StringUtils.isEmpty(item.getImg4()))
            datas.add(item.getImg4().contains("http")?item.getImg4():"http://images.example:53321/"+item.getImg4());
        if(!StringUtils.isEmpty(item.getImg5()))
            datas.add(item.getImg5().contains("http")?item.getImg5():"http://images.example:53321/"+item.getImg5());
        if(!StringUtils.isEmpty(item.getImg6()))
            datas.add(item.getImg6().contains("http")?item.getImg6():"http://images.example:53321/"+item.getImg6());

        imageAdapter.setNewData(datas);
    }
}
