/*
 * Lets the user pick a location on a map and sends the address of the map's centre back through an
 * event. On start it requests a device fix, marks it and animates the camera to it at zoom 18.
 * Each time the user stops moving the map, the new centre is reverse-geocoded and the latest
 * answer is stored. Tapping OK posts that stored result under the "LOCATION_MSG" tag and closes
 * the screen. The map view's lifecycle calls are forwarded from onPause, onResume and onDestroy.
 */
package com.welravia.crops.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.welravia.baselibrary.base.BaseSupportActivity;
import com.welravia.crops.R;
import com.jess.arms.di.component.AppComponent;

import unnamed.EventBusHelper;
import unnamed.LocationHelper;
import unnamed.ViewCallback;

public class SelectAddressActivity extends BaseSupportActivity implements BaiduMap.OnMapStatusChangeListener,
        OnGetGeoCoderResultListener {
    @BindView(R.id.img_left)
    TextView imgLeft;
    @BindView(R.id.common_toolbar_title_tv)
    TextView commonToolbarTitleTv;
    @BindView(R.id.common_toolbar)
    Toolbar commonToolbar;
    @BindView(R.id.bmapView)
    MapView mMapView;
    @BindView(R.id.ok)
    TextView ok;
    private BaiduMap baiduMap;
    private LatLng center;
    private MyLocationData myLocationData;
    private float accuracy;
    private GeoCoder geoCoder = null;

    /**
     * Latest chosen point: the device fix, then the map centre after each move. Both values start
     * at 0.
     */
    private double latitude = 0.0d;
    private double longitude = 0.0d;
    /**
     * Heading given to the location marker; nothing here changes it from 0.
     */
    private int direction = 0;
    /**
     * Most recent reverse-geocode answer and what OK posts; it stays null until the first lookup
     * returns.
     */
    private ReverseGeoCodeResult reverseGeoCodeResult;


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        imgLeft.setVisibility(View.VISIBLE);
        commonToolbarTitleTv.setText("地理位置");

        initMap();
    }

    /**
     * Nothing is injected; this screen has no presenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.select_map_view;
    }

    @Override
    protected void onPause() {
        // Forwarded so the map view pauses and resumes with the activity.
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
        // The geocoder is released before the map view, and only if initMap created it.
        if (geoCoder != null) {
            geoCoder.destroy();
        }
        mMapView.onDestroy();
        super.onDestroy();
    }

    private void initMap() {
//得到百度map对象
        baiduMap = mMapView.getMap();
//设置显示定位图层
        baiduMap.setMyLocationEnabled(true);
//设置百度地图地位改变的监听事件
        baiduMap.setOnMapStatusChangeListener(this);
        // One geocoder serves every reverse lookup; its answers arrive in
        // onGetReverseGeoCodeResult.
        geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(this);
        //开启定位
        LocationHelper.getInstance().start(getApplicationContext(), new ViewCallback<BDLocation>() {
            @Override
            public boolean onCallback(BDLocation data) {

                // A null fix is ignored, and location updates keep running until a non-null one
                // arrives.
                if (data != null) {
                    //确认定位成功后，停止定位服务
                    LocationHelper.getInstance().stop();
                    latitude = data.getLatitude();
                    longitude = data.getLongitude();
                    accuracy = data.getRadius();
                    //根据经纬度和缩放级别在地图上设置自己的位置
                    myLocationData = new MyLocationData.Builder()
                            .accuracy(data.getRadius())
                            .direction(direction)
                            .latitude(data.getLatitude())
                            .longitude(data.getLongitude())
                            .build();
                    // The marker uses the fix's radius as accuracy and the fixed direction field.
                    baiduMap.setMyLocationData(myLocationData);
                    LatLng latLng = new LatLng(data.getLatitude(),
                            data.getLongitude());
                    MapStatus.Builder builder1 = new MapStatus.Builder();
                    // Zoom 18 frames the area close around the fix.
                    builder1.target(latLng).zoom(18.0f);
                    baiduMap.animateMapStatus(MapStatusUpdateFactory
                            .newMapStatus(builder1.build()));
                }
                return false;
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.img_left, R.id.ok})
    public void onClick(View view) {
        int i = view.getId();
        // Back closes the screen without posting anything.
        if (i == R.id.img_left) {
            finish();
        } else if (i == R.id.ok) {
            //发送地址选择成功事件消息
            EventBusHelper.post(reverseGeoCodeResult, "LOCATION_MSG");
            // OK posts whatever reverseGeoCodeResult holds at that moment, which is null if no
            // lookup has finished yet.
            finish();
        }


    }

    //在地图上滑动
    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus) {
    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus, int i) {
    }

    //在地图上滑动结束
    @Override
    public void onMapStatusChangeFinish(MapStatus mapStatus) {
        //修改地址
        latitude = mapStatus.target.latitude;
        longitude = mapStatus.target.longitude;
        // Each finished drag starts a new lookup with the newer result format and a radius of 500;
        // if several are in flight, the answer that arrives last is kept.
        center = new LatLng(latitude, longitude);
        geoCoder.reverseGeoCode((new ReverseGeoCodeOption()).location(center).newVersion(1).radius(500));
    }

    @Override
    public void onMapStatusChange(MapStatus mapStatus) {
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
        // Stored as is, whether or not the lookup found an address.
        this.reverseGeoCodeResult = reverseGeoCodeResult;
    }
}
