// Stand-in for the Baidu map SDK (not served): the gesture switches; the stand-in map takes no gestures, so they are only kept.
package com.baidu.mapapi.map;

public final class UiSettings {
    private boolean allGestures = true;
    private boolean overlookingGestures = true;
    private boolean zoomGestures = true;

    UiSettings() {
    }

    public void setAllGesturesEnabled(boolean enabled) {
        allGestures = enabled;
    }

    public void setOverlookingGesturesEnabled(boolean enabled) {
        overlookingGestures = enabled;
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        zoomGestures = enabled;
    }
}
