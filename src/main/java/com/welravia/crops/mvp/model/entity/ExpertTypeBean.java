package com.welravia.crops.mvp.model.entity;

/**
 * Expert type offered in the expert filter; built locally, not read from the server.
 */
public class ExpertTypeBean {

    private String name;
    /**
     * The picker shows name; hireUnit is the value the choice stands for.
     */
    private String hireUnit;

    public ExpertTypeBean(int id, String name, String hireUnit) {
        this.name = name;
        this.hireUnit = hireUnit;
    }

    public String getName() {
        return name;
    }

    public String getHireUnit() {
        return hireUnit;
    }

    /** The text the filter picker shows. */
    public String getPickerViewText() {
        return name;
    }
}
