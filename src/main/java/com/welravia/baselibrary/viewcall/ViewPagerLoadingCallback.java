package com.welravia.baselibrary.viewcall;

import com.kingja.loadsir.callback.Callback;
import com.welravia.baselibrary.R;

/**
 * Loading state of a page inside a ViewPager; same view as LottieLoadingCallback.
 */
public class ViewPagerLoadingCallback extends Callback {

    @Override
    protected int onCreateView() {
        // A class of its own because LoadSir keys callbacks by class, so it can be registered and
        // shown apart.
        return R.layout.layout_callback_loading;
    }
}
