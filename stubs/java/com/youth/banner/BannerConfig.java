// Stand-in for Banner 1.x (not served): BannerConfig, the style and indicator-gravity constants.
package com.youth.banner;

public class BannerConfig {
    public static final int CIRCLE_INDICATOR_TITLE = 4;
    public static final int RIGHT = 7;
}
