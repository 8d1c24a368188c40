/*
 * Adds to BaseData a list of NewsInfo records, held as given to setRecords and null until set.
 */
package com.welravia.crops.mvp.model.entity;

import com.welravia.crops.api.entity.BaseData;

import java.util.List;

public class NewsEntity extends BaseData {

    private List<NewsInfo> records;

    public List<NewsInfo> getRecords() {
        return records;
    }

    public void setRecords(List<NewsInfo> records) {
        this.records = records;
    }
}
