package com.welravia.crops.mvp.model.entity;

import com.baidu.mapapi.model.LatLng;

import java.io.Serializable;

/**
 * Map position of a company or hospital. Serializable so a list of them can go into an
 * Intent extra.
 */
public class ComPosBean implements Serializable {

    private String name;
    private double latitude;
    private double longitude;

    public String getName() {
        return name;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * Returns a new LatLng on each call, with latitude first as the LatLng constructor takes it.
     */
    public LatLng getPosition() {
        return new LatLng(latitude, longitude);
    }
}
