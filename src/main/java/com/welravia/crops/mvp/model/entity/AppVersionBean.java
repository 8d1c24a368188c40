package com.welravia.crops.mvp.model.entity;

/**
 * Latest app version; versionCode is a number sent as text.
 */
public class AppVersionBean {

    /**
     * Parse this before comparing; as text, "10" sorts before "9".
     */
    private String versionCode;
    private String downloadUrl;
    private String information;

    public String getVersionCode() {
        return versionCode;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getInformation() {
        return information;
    }
}
