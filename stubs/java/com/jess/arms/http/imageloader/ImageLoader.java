// Stand-in for MVPArms (not served): the app's image loader. The app only passes it around through
// Dagger; nothing loads images through it.
package com.jess.arms.http.imageloader;

public final class ImageLoader {
}
