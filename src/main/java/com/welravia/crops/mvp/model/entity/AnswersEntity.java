/*
 * Adds to BaseData a list of AnswersInfo records, held as given to setRecords and null until it is
 * set.
 */
package com.welravia.crops.mvp.model.entity;

import com.welravia.crops.api.entity.BaseData;

import java.util.List;

public class AnswersEntity extends BaseData {

    private List<AnswersInfo> records;

    public List<AnswersInfo> getRecords() {
        return records;
    }

    public void setRecords(List<AnswersInfo> records) {
        this.records = records;
    }
}
