package com.welravia.crops.mvp.model.entity;

/**
 * Hospital class in the hospital filter.
 */
public class HospitalClassfiyBean {

    /**
     * Two classes with the same name look alike in the picker; only id tells them apart.
     */
    private int id;
    private String className;

    public int getId() {
        return id;
    }

    public String getClassName() {
        return className;
    }

    /** The text the filter picker shows. */
    public String getPickerViewText() {
        return className;
    }
}
