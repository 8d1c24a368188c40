// Stand-in for RongCloud IMKit (not served): the kit's context, which only the kit's own start makes; with no IM server
// the kit is never started, so there is none.
package io.rong.imkit;

import android.content.Context;
import android.content.ContextWrapper;

public class RongContext extends ContextWrapper {
    private RongContext(Context base) {
        super(base);
    }

    public static RongContext getInstance() {
        return null;
    }
}
