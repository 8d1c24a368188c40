package unnamed;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

/**
 * Opens the picture picker for the ask-a-question form (images, up to six); the choice comes back
 * to the activity's onActivityResult under request code 188, as from the form's "+" cell.
 */
public class GalleryOpener {

    public static void openGallery(Activity activity) {
        // 188 must match the code onActivityResult checks; at most six images can be picked in one
        // go.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(6)
                .forResult(188);
    }
}
