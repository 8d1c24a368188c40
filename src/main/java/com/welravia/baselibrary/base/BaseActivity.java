package com.welravia.baselibrary.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.jess.arms.mvp.IPresenter;

/**
 * MVP activity that also keeps itself as {@code context}.
 */
public abstract class BaseActivity<P extends IPresenter> extends com.jess.arms.base.BaseActivity<P> {

    /**
     * Holds this activity; set before super.onCreate, so it is already non-null inside initData.
     */
    protected Context context;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate, which runs initData.
        context = this;
        super.onCreate(savedInstanceState);
    }
}
