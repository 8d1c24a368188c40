/*
 * Base for the list's row holders. A subclass inflates its layout through the protected
 * constructor; the owner then sets a listener, calls initialize() to run initView, and stores the
 * bound position with setPosition. A click reads that stored position and passes the view and
 * position to the listener, if one is set. The attach, detach and recycle hooks do nothing here.
 */
package com.welravia.baselibrary.classify;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import unnamed.OnItemEventListener;

/**
 * 扩展工共view holder
 */
abstract public class ExRvItemViewHolderBase extends RecyclerView.ViewHolder implements View.OnClickListener {

    private View rootView;
    private int position = RecyclerView.NO_POSITION;
    private int lastPosition = RecyclerView.NO_POSITION - 1;
    private OnItemEventListener listener;

    abstract protected void initView(View rootView);

    protected ExRvItemViewHolderBase(ViewGroup parent, int layoutId) {
        // Inflating with attachToRoot false lets the RecyclerView add the view itself while the
        // parent's layout params still apply.
        this(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    public ExRvItemViewHolderBase(View rootView) {
        super(rootView);
        this.rootView = rootView;
    }

    public final void onAdapterSetEventListener(OnItemEventListener listener) {
        this.listener = listener;
    }

    public final void initialize() {
        initView(rootView);
    }

    public final void setPosition(int position) {
        // Each call shifts the current position into lastPosition before storing the new one.
        lastPosition = this.position;
        this.position = position;
    }

    public View getRootView() {
        return rootView;
    }

    public final int getBoundPosition() {
        return position;
    }

    @Override
    public void onClick(View v) {
        int position = getBoundPosition();
        notifyListener(v, position);
    }

    protected void notifyListener(View v, int position) {
        if (listener != null) {
            listener.onItemEvent(v, position);
        }
    }

    public void onAttached() {
    }

    public void onDetached() {
    }

    public void onRecycled() {
    }

}
