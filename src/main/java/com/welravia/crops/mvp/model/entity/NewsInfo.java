package com.welravia.crops.mvp.model.entity;

import java.io.Serializable;

/**
 * News item; content is HTML. Serializable so it can go into an Intent extra.
 */
public class NewsInfo implements Serializable {

    private int id;
    private String theme;
    private String source;
    private long date;
    /**
     * Travels with the item in an Intent extra, so very long HTML adds to the Binder transaction
     * size.
     */
    private String content;

    public int getId() {
        return id;
    }

    public String getTheme() {
        return theme;
    }

    public String getSource() {
        return source;
    }

    public long getDate() {
        return date;
    }

    public String getContent() {
        return content;
    }
}
