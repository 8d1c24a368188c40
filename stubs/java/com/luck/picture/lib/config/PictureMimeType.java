// Stand-in for PictureSelector (not served): the media kinds the picker can show.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    public static int ofImage() {
        return 1;
    }
}
