/*
 * LoadSir loading state, inflated from the loading layout; shown when the empty view's button is
 * pressed.
 */
package com.welravia.baselibrary.viewcall;

import com.kingja.loadsir.callback.Callback;
import com.welravia.baselibrary.R;

/**
 * Loading state: a spinning progress bar.
 */
public class LottieLoadingCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.layout_callback_loading;
    }
}
