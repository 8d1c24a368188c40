/*
 * Binds the fragment's list, refresh layout and loading view from the source view, each required
 * to exist with the expected type. unbind clears all three exactly once.
 */
package com.welravia.crops.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welravia.baselibrary.widget.loading.CommonLoadingView;
import com.welravia.crops.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class QACollectFragment_ViewBinding implements Unbinder {
    private QACollectFragment target;

    @UiThread
    public QACollectFragment_ViewBinding(QACollectFragment target, View source) {
        this.target = target;

        target.eRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'eRecyclerView'", RecyclerView.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
        target.mCommonLoadingView = Utils.findRequiredViewAsType(source, R.id.load_view, "field 'mCommonLoadingView'", CommonLoadingView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QACollectFragment target = this.target;
        // A second unbind throws because the first call cleared the target reference. After unbind
        // the fragment's view fields are null, which its showLoading and hideLoading check for.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.eRecyclerView = null;
        target.smartRefresh = null;
        target.mCommonLoadingView = null;

    }
}
