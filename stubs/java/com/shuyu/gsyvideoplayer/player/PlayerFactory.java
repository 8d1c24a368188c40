// Stand-in for GSYVideoPlayer (not served): the app registers its player manager class; no video is played, so it is not
// kept.
package com.shuyu.gsyvideoplayer.player;

public class PlayerFactory {
    public static void setPlayManager(Class<?> manager) {
    }
}
