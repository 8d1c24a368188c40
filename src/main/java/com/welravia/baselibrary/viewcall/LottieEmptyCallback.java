package com.welravia.baselibrary.viewcall;

import com.kingja.loadsir.callback.Callback;
import com.welravia.baselibrary.R;

/**
 * Empty state: a message (tv_empty) and a retry button (tv_click).
 */
public class LottieEmptyCallback extends Callback {

    @Override
    protected int onCreateView() {
        // The layout must contain tv_empty and tv_click; showEmptyView looks both up.
        return R.layout.layout_callback_empty;
    }
}
