package unnamed;

/**
 * Display options for an image view; the corner radius is in pixels.
 */
public class ImageOptions {

    /**
     * Defaults to 0 until set.
     */
    private float cornerRadius;

    /**
     * Returns this so calls can be chained.
     */
    public ImageOptions setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        return this;
    }

    public float getCornerRadius() {
        return cornerRadius;
    }
}
