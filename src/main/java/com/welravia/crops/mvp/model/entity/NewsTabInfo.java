package com.welravia.crops.mvp.model.entity;

import java.io.Serializable;

/**
 * News channel tab; its id is sent as informationClassId.
 */
public class NewsTabInfo implements Serializable {

    private int id;
    /**
     * The tab's title; the request uses id.
     */
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
