/*
 * Plots a list of ComPosBean locations, passed in the intent under "list", as clustered markers on
 * a Baidu map, under a toolbar titled from the "title" extra. initMap builds the ClusterManager,
 * loads every item into it, and routes the map's status-change and marker-click events to it so it
 * can regroup markers and dispatch taps. Once the map has loaded, the camera animates to the first
 * position. Tapping a single marker opens an info window showing its name, and tapping that window
 * closes it.
 */
package com.welravia.crops.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.clusterutil.clustering.Cluster;
import com.baidu.mapapi.clusterutil.clustering.ClusterItem;
import com.baidu.mapapi.clusterutil.clustering.ClusterManager;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.welravia.crops.R;
import com.welravia.crops.app.MyApplication;
import com.welravia.crops.mvp.model.entity.ComPosBean;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

public class MapDotActivity extends BaseActivity implements BaiduMap.OnMapLoadedCallback{


	@BindView(R.id.common_toolbar) Toolbar mToolbar;
	@BindView(R.id.img_left) TextView imgLeft;
	@BindView(R.id.common_toolbar_title_tv) TextView mToolbarTitle;
	/**
	 * Null when the extra is missing; addClusterItems and onMapLoaded both check for null or
	 * empty.
	 */
	private List<ComPosBean> positions;
	@BindView(R.id.bmapView) MapView mMapView;
	BaiduMap baiduMap;
	/**
	 * Reassigned on each marker tap.
	 */
	private InfoWindow infoWindow;

	private ClusterManager<MarkerItem> clusterManager;


	@Override
	public void initData(@Nullable Bundle savedInstanceState) {
		imgLeft.setVisibility(View.VISIBLE);
		String title = getIntent().getStringExtra("title");
		// The intent's "title" extra replaces this default on the next line.
		mToolbarTitle.setText("农资企业");
		mToolbarTitle.setText(title);
		positions =  (ArrayList<ComPosBean>)getIntent().getSerializableExtra("list");;
		initMap();
	}

	@Override
	protected void onPause() {
		// The MapView receives pause, resume and destroy from this activity, since it does not
		// follow the activity lifecycle by itself.
		mMapView.onPause();
		super.onPause();
	}

	@Override
	protected void onResume() {
		mMapView.onResume();
		super.onResume();
	}
	@Override
	protected void onDestroy() {
		mMapView.onDestroy();
		super.onDestroy();
	}

	private void initMap() {
		// 开启定位图层
		baiduMap = mMapView.getMap();
		baiduMap.setMyLocationEnabled(true);
		// Registered before items are added, and onMapLoaded runs later once the map finishes
		// loading.
		baiduMap.setOnMapLoadedCallback(this);
		clusterManager = new ClusterManager<MarkerItem>(this, baiduMap);
		addClusterItems();
		// Status changes let the ClusterManager regroup markers as the zoom changes, and marker
		// clicks let it route taps to the cluster or item listeners below.
		baiduMap.setOnMapStatusChangeListener(clusterManager);
		baiduMap.setOnMarkerClickListener(clusterManager);
		// 点聚合点击监听
		clusterManager.setOnClusterClickListener(new ClusterManager.OnClusterClickListener<MarkerItem>() {
			@Override
			public boolean onClusterClick(Cluster<MarkerItem> item) {
				return false;
			}

		});
		// 单个点点击监听
		clusterManager.setOnClusterItemClickListener(new ClusterManager.OnClusterItemClickListener<MarkerItem>() {
			@Override
			public boolean onClusterItemClick(MarkerItem item) {
				showClusterInfo(item);
				return false;
			}

			public boolean showClusterInfo(MarkerItem markerItem) {
				TextView location = new TextView(MapDotActivity.this);
				location.setBackgroundResource(R.mipmap.map_pop_bg);
				// White text on the map_pop_bg background, padded 20 on the left, top and right
				// with no bottom padding.
				location.setTextColor(0xFFFFFFFF);
				location.setPadding(20, 20, 20, 0);
				location.setTextSize(16);
				location.setText(markerItem.getTitle());
				// The window is built from a snapshot of the TextView, anchored at the marker's
				// position with a vertical offset of -80. InfoWindowClickHandler closes it when
				// tapped.
				infoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(location),
						markerItem.getPosition(), -80, new InfoWindowClickHandler());
				baiduMap.showInfoWindow(infoWindow);
				return false;
			}
		});
	}

	@Override
	public int initView(@Nullable Bundle savedInstanceState) {
		return R.layout.company_map_view;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
	}

	@Override
	public void setupActivityComponent(@NonNull AppComponent appComponent) {
	}


	@OnClick({R.id.img_left})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.img_left: {
				finish();
				break;
			}
			default:
				break;
		}
	}

	@Override
	public void onMapLoaded() {
		// Only the first position is used to centre the map at zoom 9. With no positions the map
		// keeps its starting view.
		if (positions!= null && positions.size() > 0) {
			MapStatus.Builder builder = new MapStatus.Builder();
			builder.target(positions.get(0).getPosition()).zoom(9.0f);
			baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
		}
	}

	public void addClusterItems() {
		// 添加聚合点的覆盖物
		if (positions == null || positions.size() < 1) {
			return;
		}
		List<MarkerItem> items = new ArrayList<MarkerItem>();
		// i advances inside the constructor call, so each marker's index is one more than its list
		// position: three positions give indexes 1, 2 and 3.
		for (int i = 0; i < positions.size();) {
			// The marker position comes from the bean's latitude and longitude getters.
			LatLng latLng = new LatLng(positions.get(i).getLatitude(), positions.get(i).getLongitude());
			items.add(new MarkerItem(latLng, positions.get(i).getName(), ++i));
		}
		clusterManager.addItems(items);
	}

	/**
	 * Uses the application context so the static MarkerItem can build its icon without an
	 * activity.
	 */
	private static View createClusterView(String count) {
		View view = LayoutInflater.from(MyApplication.getAppContext()).inflate(R.layout.map_dot_view, null);
		TextView textView = view.findViewById(R.id.count);
		textView.setText(count);
		return view;
	}

	public static class MarkerItem implements ClusterItem {

		private final LatLng position;
		private String title;
		private int index;

		public String getTitle() {
			return title;
		}

		public MarkerItem(LatLng latLng, String title, int index) {
			position = latLng;
			this.title = title;
			this.index = index;
		}

		@Override
		public LatLng getPosition() {
			return position;
		}

		/**
		 * The icon is map_dot_view with the 1-based index as its count text, inflated and rendered
		 * anew on each call.
		 */
		@Override
		public BitmapDescriptor getBitmapDescriptor() {
			return BitmapDescriptorFactory.fromView(MapDotActivity.createClusterView(index+""));
		}
	}

	/**
	 * A non-static inner class, so it can reach this activity's baiduMap to hide the window.
	 */
	class InfoWindowClickHandler implements InfoWindow.OnInfoWindowClickListener{
		@Override
		public void onInfoWindowClick() {
			baiduMap.hideInfoWindow();
		}
	}
}
