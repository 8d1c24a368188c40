/*
 * Adapter that owns its item list and leaves two steps to subclasses, the row layout and the bind.
 * Every row is inflated from getLayoutId into a SuperViewHolder, and binding passes only the
 * holder and the position to convert, which reads the item through getItems.
 */
package com.welravia.baselibrary.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * RecyclerView adapter over a list of items, each inflated from getLayoutId() and filled in convert.
 */
public abstract class ListBaseAdapter<T> extends RecyclerView.Adapter<SuperViewHolder> {

    protected Context context;
    /**
     * Never replaced, and getItems returns this same list, so outside edits change what is shown
     * but need their own notify call.
     */
    private final List<T> items = new ArrayList<>();

    public ListBaseAdapter(Context context) {
        this.context = context;
    }

    public abstract int getLayoutId();

    public abstract void convert(SuperViewHolder holder, int position);

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SuperViewHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false));
    }

    @Override
    public void onBindViewHolder(SuperViewHolder holder, int position) {
        convert(holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public List<T> getItems() {
        return items;
    }

    /** Replaces the items with a copy of the given ones. */
    public void setItems(Collection<T> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }
}
