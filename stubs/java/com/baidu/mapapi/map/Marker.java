// Stand-in for the Baidu map SDK (not served): a marker on the map.
package com.baidu.mapapi.map;

public final class Marker {
    final BitmapDescriptor icon;

    Marker(MarkerOptions options) {
        icon = options.icon;
    }
}
