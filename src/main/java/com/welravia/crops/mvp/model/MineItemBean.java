package com.welravia.crops.mvp.model;

/**
 * Entry of the Mine page; size is the count shown on the red point.
 */
public class MineItemBean {

    private String name;
    /**
     * Drawable resource id.
     */
    private int logo;
    /**
     * 0 unless setSize is called.
     */
    private int size;
    /**
     * Set apart from size; a count does not switch the point on by itself.
     */
    private boolean redPoint;

    /**
     * Starts with size 0 and the red point off.
     */
    public MineItemBean(String name, int logo) {
        this.name = name;
        this.logo = logo;
    }

    public String getName() {
        return name;
    }

    public int getLogo() {
        return logo;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public boolean isRedPoint() {
        return redPoint;
    }

    public void setRedPoint(boolean redPoint) {
        this.redPoint = redPoint;
    }
}
