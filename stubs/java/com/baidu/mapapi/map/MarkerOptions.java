// Stand-in for the Baidu map SDK (not served): what a marker added to the map is made of: its image (the
// stand-in MapView lists it; no map, so no position).
package com.baidu.mapapi.map;

public final class MarkerOptions {
    BitmapDescriptor icon;

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }
}
