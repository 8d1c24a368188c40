// Stand-in for PictureSelector (not served): a picked or shown image; its paths.
package com.luck.picture.lib.entity;

import java.io.Serializable;

/**
 * Unlike the library's LocalMedia, it has no compress path, mime type or size.
 */
public class LocalMedia implements Serializable {
    private String path;
    private String cutPath;
    private boolean cut;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCutPath() {
        return cutPath;
    }

    public void setCutPath(String cutPath) {
        this.cutPath = cutPath;
    }

    public boolean isCut() {
        return cut;
    }

    public void setCut(boolean cut) {
        this.cut = cut;
    }
}
