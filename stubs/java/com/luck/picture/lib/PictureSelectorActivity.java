// Stand-in for PictureSelector (not served): the picker screen. There is no gallery to browse: it picks, after the
// current selection, the images the run provides in RUN_IMAGES (file paths a test or the start command adds), up to the
// maximum, and returns them at once; a crop keeps the picked file as the cut file. With none provided it returns
// nothing (cancelled).
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PictureSelectorActivity extends Activity {
    public static final List<String> RUN_IMAGES = new ArrayList<>();
    static final String MAX = "max_select_num";
    static final String CROP = "enable_crop";
    static final String SELECTION = "selection_media";

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!RUN_IMAGES.isEmpty()) {
            ArrayList<LocalMedia> result = new ArrayList<>((List<LocalMedia>) getIntent().getSerializableExtra(SELECTION));
            Set<String> picked = new HashSet<>();
            for (LocalMedia m : result) picked.add(m.getPath());
            int max = getIntent().getIntExtra(MAX, 9);
            for (String path : RUN_IMAGES) {
                if (result.size() >= max) break;
                if (!picked.add(path)) continue;
                LocalMedia media = new LocalMedia();
                media.setPath(path);
                if (getIntent().getBooleanExtra(CROP, false)) {
                    media.setCut(true);
                    media.setCutPath(path);
                }
                result.add(media);
            }
            setResult(RESULT_OK, new Intent().putExtra(PictureSelector.EXTRA_RESULT_SELECTION, result));
        }
        finish();
    }
}
