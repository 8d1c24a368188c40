package com.welravia.crops.mvp.model.entity;

import java.io.Serializable;

/**
 * Message of the current user. Serializable so it can go into an Intent extra.
 */
public class MessageBean implements Serializable {

    private int id;
    private String title;
    private String content;
    private long addTime;
    private boolean readed;
    /**
     * ANSWER, SOIL, anything else is a notice.
     */
    private String type;
    /**
     * Question id of an ANSWER message; may be null.
     */
    private Integer postId;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public long getAddTime() {
        return addTime;
    }

    public boolean isReaded() {
        return readed;
    }

    /**
     * The only setter here; all other fields stay as parsed.
     */
    public void setReaded(boolean readed) {
        this.readed = readed;
    }

    public String getType() {
        return type;
    }

    public Integer getPostId() {
        return postId;
    }
}
