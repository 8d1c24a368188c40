/*
 * Holds one banner advert's image, title, text, author name and time, each filled through its own
 * setter.
 */
package com.welravia.crops.mvp.model.entity;

/**
 * Home banner advertisement. The setters are there because HomeFragment parses it with
 * fastjson.
 */
public class AdvInfo {

    /**
     * Left null when the parsed JSON has no such field, as are the other strings.
     */
    private String img;
    private String title;
    private String text;
    private String userName;
    /**
     * Kept as the text received; nothing here parses it.
     */
    private String addTime;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }
}
