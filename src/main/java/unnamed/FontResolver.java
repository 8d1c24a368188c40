/*
 * Holds two lookups, loadTypeface and resolveName, and each returns null for any input.
 */
package unnamed;

import android.graphics.Typeface;

public
class FontResolver {

    public Typeface loadTypeface(String filePath) {
        return null;
    }

    public String resolveName(String fontName) {
        return null;
    }

}
