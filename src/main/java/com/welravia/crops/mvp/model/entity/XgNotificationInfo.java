package com.welravia.crops.mvp.model.entity;

import java.io.Serializable;

/**
 * Target of a push notification, read from the launch Intent's data. Serializable so it can
 * go into an Intent extra.
 */
public class XgNotificationInfo implements Serializable {

    private int id;
    /**
     * 0 notice, 1 question, 2 soil test.
     */
    private int type;
    private String status;

    /**
     * Arguments come type first, then id; swapping the two ints still compiles.
     */
    public XgNotificationInfo(int type, int id, String status) {
        this.type = type;
        this.id = id;
        this.status = status;
    }

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getStatus() {
        return status;
    }
}
