package com.welravia.baselibrary.classify;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import unnamed.OnItemViewClickListener;

/**
 * RecyclerView adapter over a plain data list whose rows are ExRvItemViewHolderBase holders:
 * subclasses create and bind the holders, clicks on a holder reach the item view click listener
 * with the holder's position, and partial updates (payloads) go to the three-argument bind.
 */
public abstract class ExRvAdapterBase extends RecyclerView.Adapter<ExRvItemViewHolderBase> {

    /**
     * Raw list; getItem returns Object, so subclasses cast to their own type.
     */
    private List data = new ArrayList();
    private OnItemViewClickListener listener;

    public abstract ExRvItemViewHolderBase createItemViewHolder(ViewGroup parent, int viewType);

    public abstract void bindItemViewHolder(ExRvItemViewHolderBase holder, int position);

    /**
     * Does nothing by default, so payload updates show no change unless a subclass overrides it.
     */
    public void bindItemViewHolder(ExRvItemViewHolderBase holder, int position, List payloads) {
    }

    /**
     * One view type, 0, unless overridden.
     */
    public int getItemType(int position) {
        return 0;
    }

    public void setData(List data) {
        // The list is kept as given, not copied, and no change is notified here; null becomes an
        // empty list.
        this.data = data == null ? new ArrayList() : data;
    }

    public int getDataCount() {
        return data.size();
    }

    public Object getItem(int position) {
        // A position outside the data throws IndexOutOfBoundsException.
        return data.get(position);
    }

    public void setOnExRvItemViewClickListener(OnItemViewClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return getDataCount();
    }

    @Override
    public int getItemViewType(int position) {
        return getItemType(position);
    }

    @Override
    public ExRvItemViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
        ExRvItemViewHolderBase holder = createItemViewHolder(parent, viewType);
        // Runs once per holder, before the click hook is set.
        holder.initialize();
        // The listener is read at click time, so one set later still gets clicks; with none set,
        // clicks are ignored.
        holder.onAdapterSetEventListener((view, position) -> {
            if (listener != null) {
                listener.onItemViewClick(view, position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ExRvItemViewHolderBase holder, int position) {
        // Stored so the holder's click reports this position; the payload path stores it too.
        holder.setPosition(position);
        bindItemViewHolder(holder, position);
    }

    /**
     * Without payloads the row is bound in full; with them only the partial update runs.
     */
    @Override
    public void onBindViewHolder(ExRvItemViewHolderBase holder, int position, List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
            return;
        }
        holder.setPosition(position);
        bindItemViewHolder(holder, position, payloads);
    }
}
