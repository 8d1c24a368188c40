package com.welravia.baselibrary.classify.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

/**
 * Fresco image view (it needs FrescoBootstrap to have run). setImageUriByLp decodes the picture at
 * the size of the view's layout params when both are set.
 */
public class FrescoImageView extends SimpleDraweeView {

    public FrescoImageView(Context context) {
        super(context);
    }

    public FrescoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageUri(String uri) {
        setImageURI(uri);
    }

    public void setImageUriByLp(String uri) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        // MATCH_PARENT (-1), WRAP_CONTENT (-2), a missing layout or a null uri falls back to a
        // plain load at full size.
        if (uri == null || lp == null || lp.width <= 0 || lp.height <= 0) {
            setImageURI(uri);
            return;
        }
        // Fresco decodes down to about this size; a 4000x3000 picture in a 200x150 view is decoded
        // near 200x150.
        setImageRequest(ImageRequestBuilder.newBuilderWithSource(Uri.parse(uri))
                .setResizeOptions(new ResizeOptions(lp.width, lp.height)).build());
    }
}
