package com.welravia.baselibrary.classify.bean;

/**
 * A block of the second-level discover list; its type says whether it shows as a title row, a
 * banner or a web-view (mini) entry.
 */
public class DiscoverOper {

    private String type;
    private String title;

    /**
     * Exact, case-sensitive matches. A null or unknown type matches none of the three.
     */
    public boolean isTypeTitle() {
        return "TITLE".equals(type);
    }

    public boolean isTypeBanner() {
        return "BANNER".equals(type);
    }

    public boolean isTypeWebView() {
        return "WEBVIEW".equals(type);
    }

    public String getTitle() {
        return title;
    }
}
