// Stand-in for GSYVideoPlayer's exo2 player manager (not served): the app only registers this class; no video is played.
package tv.danmaku.ijk.media.exo2;

public class Exo2PlayerManager {
}
