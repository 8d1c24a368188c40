/*
 * Holds one knowledge entry and the current user's state on it. Only the attention count and the
 * two flag-and-id pairs have setters, so those can change after loading while the content fields
 * stay as parsed.
 */
package com.welravia.crops.mvp.model.entity;

/**
 * Knowledge (wiki) entry with this user's like (collect) and attention (thumbs-up) state.
 */
public class AgriKnowDetail {

    private int id;
    private String name;
    private String keyword;
    private String detail;
    private long date;
    private int playCount;
    private int attentionCount;
    private boolean attention;
    /**
     * Set through its own setter; nothing here keeps it in step with the attention flag, and
     * likeId and like are kept apart the same way.
     */
    private int attentionId;
    private boolean like;
    private int likeId;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getDetail() {
        return detail;
    }

    public long getDate() {
        return date;
    }

    public int getPlayCount() {
        return playCount;
    }

    public int getAttentionCount() {
        return attentionCount;
    }

    /**
     * Not tied to the attention flag, so a caller that toggles attention must adjust this count
     * itself.
     */
    public void setAttentionCount(int attentionCount) {
        this.attentionCount = attentionCount;
    }

    public boolean isAttention() {
        return attention;
    }

    public void setAttention(boolean attention) {
        this.attention = attention;
    }

    public int getAttentionId() {
        return attentionId;
    }

    public void setAttentionId(int attentionId) {
        this.attentionId = attentionId;
    }

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public int getLikeId() {
        return likeId;
    }

    public void setLikeId(int likeId) {
        this.likeId = likeId;
    }
}
