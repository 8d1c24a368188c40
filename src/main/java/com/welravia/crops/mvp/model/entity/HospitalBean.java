/*
 * Holds one crop hospital as read from the server: name, logo, introduction text, six separate
 * image paths and a map position.
 */
package com.welravia.crops.mvp.model.entity;

/**
 * Crop hospital.
 */
public class HospitalBean {

    private int id;
    private String hospitalName;
    private String logo;
    private String hsptIntroduce;
    /**
     * Each image slot is its own field and getter rather than a list, so a caller that shows them
     * must read img1 to img6 one by one and handle any that are null.
     */
    private String img1;
    private String img2;
    private String img3;
    private String img4;
    private String img5;
    private String img6;
    private double latitude;
    private double longitude;

    public int getId() {
        return id;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getLogo() {
        return logo;
    }

    public String getHsptIntroduce() {
        return hsptIntroduce;
    }

    public String getImg1() {
        return img1;
    }

    public String getImg2() {
        return img2;
    }

    public String getImg3() {
        return img3;
    }

    public String getImg4() {
        return img4;
    }

    public String getImg5() {
        return img5;
    }

    public String getImg6() {
        return img6;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
