/*
 * Adds to BaseData a list of NewsTabInfo records and implements Serializable, so writing one out
 * also needs the list and its elements to be serializable.
 */
package com.welravia.crops.mvp.model.entity;

import com.welravia.crops.api.entity.BaseData;

import java.io.Serializable;
import java.util.List;

public class NewsTabEntity extends BaseData implements Serializable{

    private List<NewsTabInfo> records;

    public List<NewsTabInfo> getRecords() {
        return records;
    }

    public void setRecords(List<NewsTabInfo> records) {
        this.records = records;
    }
}
