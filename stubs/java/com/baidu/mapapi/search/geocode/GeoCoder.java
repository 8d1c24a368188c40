// Stand-in for the Baidu search SDK (not served): there is no geocoding service; a reverse lookup answers, on the main
// thread as the SDK does, with an address made of the coordinates it was given ("lat,lng").
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

import java.util.Locale;

public class GeoCoder {
    private OnGetGeoCoderResultListener listener;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        final LatLng location = option.location;
        if (listener == null || location == null) return false;
        final String address = String.format(Locale.US, "%.6f,%.6f", location.latitude, location.longitude);
        new Handler(Looper.getMainLooper()).post(() -> listener.onGetReverseGeoCodeResult(new ReverseGeoCodeResult(address, location)));
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
