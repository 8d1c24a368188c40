/*
 * Glide-based image loader behind IImageLoader, with three overloads. All of them load with the
 * application context and store both the source and the transformed images on disk.
 */
package com.welravia.crops.app.loader;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class GlideImageLoader implements IImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Only disk caching is set; there is no placeholder or error image.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context.getApplicationContext())
                .load(path)
                .apply(options)
                .into(imageView);
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView, int placeHolder) {
        // The single placeholder is also shown if loading fails, and the image is scaled with
        // fitCenter.
        RequestOptions options = new RequestOptions()
                .placeholder(placeHolder)
                .fitCenter()
                .error(placeHolder)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        RequestBuilder<Drawable> builder = Glide.with(context.getApplicationContext())
                .load(path);
        // A copy at 0.25 of the full size loads first and shows until the full image is ready.
        builder.
                thumbnail(0.25f)
                .apply(options).into(imageView);

    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView, int placeHolder, int error) {
        // Unlike the previous overload, this one has a separate error image and no fitCenter or
        // thumbnail.
        RequestOptions options = new RequestOptions()
                .placeholder(placeHolder)
                .error(error)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        RequestBuilder<Drawable> builder = Glide.with(context.getApplicationContext())
                .load(path);
        builder.apply(options).into(imageView);
    }
}
