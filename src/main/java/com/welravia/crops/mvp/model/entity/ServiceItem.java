package com.welravia.crops.mvp.model.entity;

import android.content.Intent;

/**
 * Service tile on the home page; tapping it starts the prebuilt Intent.
 */
public class ServiceItem {

    private String serviceName;
    /**
     * Drawable resource id.
     */
    private int icon;
    /**
     * An Intent, not an Activity; the same object is started on every tap, so extras added to it
     * remain for later taps.
     */
    private Intent mActivity;

    public ServiceItem(int id, String serviceName, int icon, Intent mActivity) {
        this.serviceName = serviceName;
        this.icon = icon;
        this.mActivity = mActivity;
    }

    public String getServiceName() {
        return serviceName;
    }

    public int getIcon() {
        return icon;
    }

    public Intent getmActivity() {
        return mActivity;
    }
}
