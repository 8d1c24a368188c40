// Stand-in for LoadSir (not served): one state view (loading, empty ...) of a LoadLayout, inflated
// from the layout onCreateView returns. Subclasses need a public no-argument constructor: each
// registered view gets its own instance.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.View;

public abstract class Callback {
    private View rootView;

    protected abstract int onCreateView();

    public View obtainRootView(Context context) {
        if (rootView == null) {
            rootView = View.inflate(context, onCreateView(), null);
        }
        return rootView;
    }
}
