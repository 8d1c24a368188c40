// Stand-in for the Baidu map SDK (not served): the gesture switches; the stand-in map takes no gestures, so they change nothing.
package com.baidu.mapapi.map;

public final class UiSettings {
    UiSettings() {
    }

    public void setAllGesturesEnabled(boolean enabled) {
    }

    public void setOverlookingGesturesEnabled(boolean enabled) {
    }

    public void setZoomGesturesEnabled(boolean enabled) {
    }
}
