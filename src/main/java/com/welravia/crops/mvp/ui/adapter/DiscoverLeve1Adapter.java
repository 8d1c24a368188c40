/*
 * Drives a level-1 menu list in which one row is highlighted. selectedPosition is the one piece of
 * state. A full bind compares each position with it. setSelectedPosition sends partial updates
 * with "NOMAL" and "SELECT" payloads, so only the old and new rows restyle through updateHolder.
 */
package com.welravia.crops.mvp.ui.adapter;

import android.view.ViewGroup;

import com.welravia.baselibrary.classify.DiscoverIndexLevel1ViewHolder;
import com.welravia.baselibrary.classify.ExRvAdapterBase;
import com.welravia.baselibrary.classify.ExRvItemViewHolderBase;
import com.welravia.baselibrary.classify.bean.MenuClass;

import java.util.List;

import unnamed.CollectionUtil;

public class DiscoverLeve1Adapter extends ExRvAdapterBase {
    /**
     * It starts at 0, so the first row is styled as selected before any call.
     */
    private int selectedPosition;

    @Override
    public ExRvItemViewHolderBase createItemViewHolder(ViewGroup parent, int viewType) {
        return newHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void bindItemViewHolder(ExRvItemViewHolderBase holder, int position) {
        bindHolder((DiscoverIndexLevel1ViewHolder) holder, position);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void bindItemViewHolder(ExRvItemViewHolderBase holder, int position, List payloads) {
        updateHolder((DiscoverIndexLevel1ViewHolder) holder, position, payloads);
    }

    public void setSelectedPosition(int position) {
        // An out-of-range or unchanged position is ignored. The old row is notified before the
        // field changes because the call needs the old value. For example, a move from 2 to 5
        // sends "NOMAL" to row 2 and "SELECT" to row 5.
        if (position >= 0 && position < getDataCount() && selectedPosition != position) {
            notifyItemRangeChanged(selectedPosition, 1, "NOMAL");
            notifyItemRangeChanged(position, 1, "SELECT");
            selectedPosition = position;
        }
    }

    public DiscoverIndexLevel1ViewHolder newHolder(ViewGroup parent, int viewType) {
        return new DiscoverIndexLevel1ViewHolder(parent);
    }

    public void bindHolder(DiscoverIndexLevel1ViewHolder holder, int position) {
        MenuClass menuClass = (MenuClass) getItem(position);
        // The selected flag must agree with the payload styling, because a full rebind of a row
        // bypasses updateHolder.
        holder.bindMenuClass(menuClass, position == selectedPosition ? true : false);
    }

    public void updateHolder(DiscoverIndexLevel1ViewHolder holder, int position, List<Object> payloads) {
        // An empty payload list leaves the row as it is.
        if (CollectionUtil.isEmpty(payloads)) {
            return;
        }
        // Only the first payload is read. The match ignores case, and any other string changes
        // nothing.
        String payload = (String) payloads.get(0);
        if ("SELECT".equalsIgnoreCase(payload)) {
            holder.setSelectedStyle();
        } else if ("NOMAL".equalsIgnoreCase(payload)) {
            holder.setNormalStyle();
        }
    }
}
