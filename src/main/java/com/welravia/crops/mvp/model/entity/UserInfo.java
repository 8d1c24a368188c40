package com.welravia.crops.mvp.model.entity;

/**
 * Logged-in member as the server returns it (login, register, WeChat login, bind, personal
 * info). The setters are there because RegisterActivity parses it with fastjson.
 */
public class UserInfo {

    private int id;
    private String userName;
    private String mobilePhone;
    /**
     * Relative image path; UrlUtil.toFullUrl adds the image host.
     */
    private String img;
    /**
     * Province name.
     */
    private String countryName;
    /**
     * City name.
     */
    private String villageName;
    /**
     * An int, so a missing key reads as 0 rather than null, and cannot be told from a real id of
     * 0.
     */
    private int villageId;
    /**
     * 3 means a WeChat account that has no phone bound yet.
     */
    private int loginType;
    /**
     * Token for the chat service.
     */
    private String rcToken;

    public int getId() {
        return id;
    }

    /**
     * Keep every setter: fastjson fills private fields through them, and a field without one stays
     * at its default after parsing.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getVillageName() {
        return villageName;
    }

    public void setVillageName(String villageName) {
        this.villageName = villageName;
    }

    public int getVillageId() {
        return villageId;
    }

    public void setVillageId(int villageId) {
        this.villageId = villageId;
    }

    public int getLoginType() {
        return loginType;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public String getRcToken() {
        return rcToken;
    }

    public void setRcToken(String rcToken) {
        this.rcToken = rcToken;
    }
}
