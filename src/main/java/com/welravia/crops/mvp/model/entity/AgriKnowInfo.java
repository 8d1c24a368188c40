package com.welravia.crops.mvp.model.entity;

/**
 * Knowledge (wiki) entry in a list; detail is HTML.
 */
public class AgriKnowInfo {

    /**
     * In the collect list this is the collect record's id, not the wiki id; read resId there.
     */
    private int id;
    private String name;
    private String detail;
    /**
     * Wiki id in the collect list, where id is the collect record.
     */
    private int resId;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDetail() {
        return detail;
    }

    public int getResId() {
        return resId;
    }
}
