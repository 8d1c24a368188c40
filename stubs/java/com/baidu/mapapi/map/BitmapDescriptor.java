// Stand-in for the Baidu map SDK (not served): a marker or info-window image; the view it was made from is kept and shown as is.
package com.baidu.mapapi.map;

import android.view.View;

public final class BitmapDescriptor {
    final View view;

    BitmapDescriptor(View view) {
        this.view = view;
    }
}
