package com.welravia.crops.mvp.model.entity;

/**
 * Company class in the company filter.
 */
public class CompanyClassBean {

    /**
     * Two classes with the same name look alike in the picker; only id tells them apart.
     */
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** The text the filter picker shows. */
    public String getPickerViewText() {
        return name;
    }
}
