package com.welravia.crops.mvp.model.entity;

import java.util.List;

/**
 * Area with its child areas; shown in pickers by its name. A child named "全部" stands
 * for the whole province.
 */
public class ProvinceBean {

    private int id;
    private String name;
    /**
     * Same type as the parent, so depth is not fixed; a missing key leaves this null.
     */
    private List<ProvinceBean> children;

    public int getId() {
        return id;
    }

    public List<ProvinceBean> getChildren() {
        return children;
    }

    public String getPickerViewText() {
        return name;
    }
}
