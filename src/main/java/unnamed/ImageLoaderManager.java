/*
 * Every caller gets the same image loader: one eagerly built manager owns one GlideImageLoader,
 * created when the class loads and never replaced.
 */
package unnamed;

import com.welravia.crops.app.loader.GlideImageLoader;
import com.welravia.crops.app.loader.IImageLoader;

/**
 * Holds the app's one image loader.
 */
public class ImageLoaderManager {

    private static final ImageLoaderManager INSTANCE = new ImageLoaderManager();

    /**
     * Final, so the loader cannot be swapped at runtime.
     */
    private final IImageLoader defaultImageLoader = new GlideImageLoader();

    public static ImageLoaderManager getInstance() {
        return INSTANCE;
    }

    public IImageLoader getDefaultImageLoader() {
        return defaultImageLoader;
    }
}
