package com.welravia.baselibrary.base;

import android.app.Activity;
import android.content.Context;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.IPresenter;

/**
 * MVP fragment with lazy loading: lazyLoad runs once per view, the first time the fragment is
 * resumed while shown to the user (not hidden, user-visible hint set); onInvisible runs whenever it
 * is hidden or its hint is cleared. Keeps its host as {@code context} and {@code activity}.
 */
public abstract class BaseSupportFragment<P extends IPresenter> extends BaseFragment<P> {

    protected Context context;
    protected Activity activity;
    /**
     * Reset in onDestroyView, so a recreated view runs lazyLoad again.
     */
    private boolean loaded;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.activity = getActivity();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Covers a hint set before the fragment resumed; until then dispatchVisible does nothing.
        dispatchVisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            onInvisible();
        } else {
            dispatchVisible();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            dispatchVisible();
        } else if (isResumed()) {
            onInvisible();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        loaded = false;
    }

    private void dispatchVisible() {
        // All four must hold. For example, a hinted but hidden fragment waits for
        // onHiddenChanged(false).
        if (!loaded && isResumed() && !isHidden() && getUserVisibleHint()) {
            loaded = true;
            lazyLoad();
        }
    }

    /** First time the fragment is seen; load its data here. */
    protected void lazyLoad() {
    }

    /**
     * May run several times in a row; it does not reset loaded, so lazyLoad still runs only once
     * per view.
     */
    protected void onInvisible() {
    }
}
