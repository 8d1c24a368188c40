package unnamed;

import android.graphics.Bitmap;

/**
 * Bitmap 解码器.
 * 将 ImageInfo 解码成 Bitmap
 *
 */
public interface BitmapDecoder {

    /**
     * 解码
     *
     * @param imageInfo ImageInfo
     * @return Bitmap
     */
    Bitmap decodeBitmap(ImageInfo imageInfo);

}
