// Stand-in for versionchecklib v2 (not served): what the update dialog shows (nothing is downloaded, so the download
// URL is not kept).
package com.allenliu.versionchecklib.v2.builder;

public class UIData {
    private String title;
    private String content;

    public static UIData create() {
        return new UIData();
    }

    public UIData setTitle(String title) {
        this.title = title;
        return this;
    }

    public UIData setContent(String content) {
        this.content = content;
        return this;
    }

    public UIData setDownloadUrl(String downloadUrl) {
        return this;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
