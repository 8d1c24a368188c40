package com.welravia.crops.api.entity;

import java.util.List;

/**
 * One page of records. queryPage echoes the requested page, and the lists stop loading more when
 * it equals the requested page and fewer records than the page size came back.
 */
public class DataBean<T> {

    /**
     * null when the response has no records field.
     */
    private List<T> records;
    private int queryPage;

    public List<T> getRecords() {
        return records;
    }

    public int getQueryPage() {
        return queryPage;
    }
}
