/*
 * Image-loading contract for a path and a target view, with three overloads: no images, one
 * placeholder, or separate placeholder and error drawables. Extending Serializable lets an
 * implementation be serialized along with its holder.
 */
package com.welravia.crops.app.loader;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.widget.ImageView;

import java.io.Serializable;

public interface IImageLoader extends Serializable {

    void displayImage(Context context, Object path, ImageView imageView);

    void displayImage(Context context, Object path, ImageView imageView, int placeHolder);

    void displayImage(Context context, Object path, ImageView imageView, @DrawableRes int placeHolder, @DrawableRes int error);

}
