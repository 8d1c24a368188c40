package com.welravia.crops.api.entity;

/**
 * Paging fields of a page; the subclasses add their own records list.
 */
public class BaseData {

    /**
     * 0 unless the parsed response sets it.
     */
    private int totalPage;

    public int getTotalPage() {
        return totalPage;
    }
}
