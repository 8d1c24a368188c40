package com.welravia.baselibrary.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jess.arms.mvp.IPresenter;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.welravia.baselibrary.R;
import com.welravia.baselibrary.viewcall.LottieEmptyCallback;
import com.welravia.baselibrary.viewcall.LottieLoadingCallback;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import unnamed.ProgressView;

/**
 * MVP activity with a LoadSir state layout over one of its views, Rx subscriptions that end with
 * the activity, and itself kept as {@code context} and {@code activity}.
 */
public abstract class BaseSupportActivity<P extends IPresenter> extends com.jess.arms.base.BaseActivity<P> {

    /**
     * Holds this activity; set before super.onCreate, so it is already non-null inside initData.
     */
    protected Context context;
    protected Activity activity;
    protected LoadService loadService;
    /**
     * Cleared, not disposed, in onDestroy, so the container stays usable.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate, which runs initData.
        context = this;
        activity = this;
        super.onCreate(savedInstanceState);
    }

    /**
     * Puts the LoadSir layout in place of the view. LoadSir starts on the default (loading)
     * callback, so the content is shown first explicitly (as BaseBootFragment does).
     */
    protected void initLoadService(View view) {
        // After this, loadService is non-null and the empty and loading views can be shown.
        loadService = LoadSir.getDefault().register(view);
        loadService.showSuccess();
    }

    /**
     * Shows the empty view with emptyText (or the built-in message when it is empty); its button
     * moves to the loading view and then calls callback. Does nothing before initLoadService.
     */
    protected void showEmptyView(final String emptyText, final ProgressView.Callback callback) {
        if (loadService == null) {
            return;
        }
        loadService.showSuccess();
        // Each call applies the text again and replaces the button's listener, so only the latest
        // callback runs on a tap.
        loadService.setCallBack(LottieEmptyCallback.class, (transportContext, rootView) -> {
            TextView tvEmpty = rootView.findViewById(R.id.tv_empty);
            TextView tvClick = rootView.findViewById(R.id.tv_click);
            tvEmpty.setText(TextUtils.isEmpty(emptyText) ? "没有数据，敬请期待~" : emptyText);
            tvClick.setOnClickListener(view -> {
                // Loading is shown before onDone, so the callback can switch to the content or
                // empty view itself.
                loadService.showSuccess();
                loadService.showCallback(LottieLoadingCallback.class);
                callback.onDone();
            });
        });
        loadService.showCallback(LottieEmptyCallback.class);
    }

    /**
     * Subscriptions added here are disposed when the activity is destroyed.
     */
    protected void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    protected void onDestroy() {
        // clear disposes every subscription added so far.
        disposables.clear();
        super.onDestroy();
    }
}
