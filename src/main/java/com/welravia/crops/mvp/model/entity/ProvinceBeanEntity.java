/*
 * Adds to BaseData a list of ProvinceBean records, kept as the reference passed to setRecords and
 * null until it is set.
 */
package com.welravia.crops.mvp.model.entity;

import com.welravia.crops.api.entity.BaseData;

import java.util.List;

public class ProvinceBeanEntity extends BaseData {

    private List<ProvinceBean> records;

    public List<ProvinceBean> getRecords() {
        return records;
    }

    public void setRecords(List<ProvinceBean> records) {
        this.records = records;
    }
}
