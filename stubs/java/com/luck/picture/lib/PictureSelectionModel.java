// Stand-in for PictureSelector (not served): the picker's options. The stand-in picker acts on the maximum count, the crop
// switch and the current selection; the other options shape the library's own screens, which are not there, so they do
// nothing.
package com.luck.picture.lib;

import android.content.Intent;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PictureSelectionModel {
    private final PictureSelector selector;
    private int maxSelectNum = 9;
    private boolean enableCrop;
    private ArrayList<LocalMedia> selectionMedia = new ArrayList<>();

    PictureSelectionModel(PictureSelector selector) {
        this.selector = selector;
    }

    public PictureSelectionModel theme(int theme) { return this; }
    public PictureSelectionModel maxSelectNum(int n) { maxSelectNum = n; return this; }
    public PictureSelectionModel minSelectNum(int n) { return this; }
    public PictureSelectionModel imageSpanCount(int n) { return this; }
    public PictureSelectionModel selectionMode(int mode) { return this; }
    /**
     * The crop here only marks picked media as cut, with the original path as the cut path,
     * whereas the library opens its crop screen and returns the cropped file's path.
     */
    public PictureSelectionModel enableCrop(boolean enable) { enableCrop = enable; return this; }
    public PictureSelectionModel previewImage(boolean b) { return this; }
    public PictureSelectionModel previewVideo(boolean b) { return this; }
    public PictureSelectionModel enablePreviewAudio(boolean b) { return this; }
    public PictureSelectionModel isCamera(boolean b) { return this; }
    public PictureSelectionModel isZoomAnim(boolean b) { return this; }
    public PictureSelectionModel compress(boolean b) { return this; }
    public PictureSelectionModel synOrAsy(boolean b) { return this; }
    public PictureSelectionModel hideBottomControls(boolean b) { return this; }
    public PictureSelectionModel isGif(boolean b) { return this; }
    public PictureSelectionModel freeStyleCropEnabled(boolean b) { return this; }
    public PictureSelectionModel circleDimmedLayer(boolean b) { return this; }
    public PictureSelectionModel showCropFrame(boolean b) { return this; }
    public PictureSelectionModel showCropGrid(boolean b) { return this; }
    public PictureSelectionModel openClickSound(boolean b) { return this; }
    public PictureSelectionModel isDragFrame(boolean b) { return this; }
    public PictureSelectionModel isSingleDirectReturn(boolean b) { return this; }
    /**
     * The library uses these values to size the grid thumbnails and to fix the crop frame's ratio;
     * this stub ignores both.
     */
    public PictureSelectionModel glideOverride(int width, int height) { return this; }
    public PictureSelectionModel withAspectRatio(int x, int y) { return this; }
    public PictureSelectionModel minimumCompressSize(int kb) { return this; }

    public PictureSelectionModel selectionMedia(List<LocalMedia> selection) {
        selectionMedia = selection == null ? new ArrayList<>() : new ArrayList<>(selection);
        return this;
    }

    public void forResult(int requestCode) {
        selector.activity.startActivityForResult(new Intent(selector.activity, PictureSelectorActivity.class)
                .putExtra(PictureSelectorActivity.MAX, maxSelectNum)
                .putExtra(PictureSelectorActivity.CROP, enableCrop)
                .putExtra(PictureSelectorActivity.SELECTION, selectionMedia), requestCode);
    }
}
