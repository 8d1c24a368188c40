// Stand-in for the Baidu map SDK (not served): no map is drawn; the map keeps what the app puts on it (markers, the info
// window and its status) and its MapView shows the markers' and the info window's views.
// Status changes reach the status listener at once; a marker view's click reaches the marker listener.
package com.baidu.mapapi.map;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class BaiduMap {
    /** Reason passed to onMapStatusChangeStart for a status change the app asked for. */
    private static final int REASON_DEVELOPER_ANIMATION = 3;

    private final MapView mapView;
    private final UiSettings uiSettings = new UiSettings();
    private MapStatus mapStatus = new MapStatus.Builder().build();
    private InfoWindow infoWindow;
    private OnMapStatusChangeListener statusListener;
    private OnMarkerClickListener markerListener;

    BaiduMap(MapView mapView) {
        this.mapView = mapView;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /** No location layer is drawn. */
    public void setMyLocationEnabled(boolean enabled) {
    }

    public void setMyLocationData(MyLocationData data) {
    }

    public MapStatus getMapStatus() {
        return mapStatus;
    }

    public void animateMapStatus(MapStatusUpdate update) {
        mapStatus = update.status;
        if (statusListener != null) {
            statusListener.onMapStatusChangeStart(mapStatus, REASON_DEVELOPER_ANIMATION);
            statusListener.onMapStatusChange(mapStatus);
            statusListener.onMapStatusChangeFinish(mapStatus);
        }
    }

    public Marker addOverlay(MarkerOptions options) {
        final Marker marker = new Marker(options);
        View view = marker.icon.view;
        view.setOnClickListener(v -> {
            if (markerListener != null) markerListener.onMarkerClick(marker);
        });
        mapView.addView(view);
        return marker;
    }

    public void showInfoWindow(final InfoWindow window) {
        hideInfoWindow();
        infoWindow = window;
        window.bitmapDescriptor.view.setOnClickListener(v -> {
            if (window.listener != null) window.listener.onInfoWindowClick();
        });
        mapView.addView(window.bitmapDescriptor.view, 0);
    }

    public void hideInfoWindow() {
        if (infoWindow != null) mapView.removeView(infoWindow.bitmapDescriptor.view);
        infoWindow = null;
    }

    /** The map counts as loaded once the main thread is free again. */
    public void setOnMapLoadedCallback(final OnMapLoadedCallback callback) {
        new Handler(Looper.getMainLooper()).post(callback::onMapLoaded);
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerListener = listener;
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }
}
