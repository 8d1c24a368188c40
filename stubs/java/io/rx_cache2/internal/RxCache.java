// Stand-in for RxCache (not served): only the Builder option the app sets. The app never reads a
// cached service, so no cache is built.
package io.rx_cache2.internal;

public final class RxCache {
    private RxCache() {
    }

    public static final class Builder {
        public Builder useExpiredDataIfLoaderNotAvailable(boolean useExpiredDataIfLoaderNotAvailable) {
            return this;
        }
    }
}
