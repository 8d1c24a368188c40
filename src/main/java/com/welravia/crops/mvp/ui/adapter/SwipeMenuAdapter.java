/*
 * Binds MessageBean rows whose item view is a SwipeMenuView with buttons behind the content.
 * convert sets the swipe direction and the unread button from the row position alone. It forwards
 * delete and top taps to an optional ItemActionListener with that position, while taps on the
 * content are only logged.
 */
package com.welravia.crops.mvp.ui.adapter;

import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.welravia.baselibrary.base.ListBaseAdapter;
import com.welravia.baselibrary.base.SuperViewHolder;
import com.welravia.baselibrary.widget.SwipeMenuView;
import com.welravia.crops.R;
import com.welravia.crops.mvp.model.entity.MessageBean;

public class SwipeMenuAdapter extends ListBaseAdapter<MessageBean> {

    /**
     * Receives delete and top taps, given the position the row had when it was bound.
     */
    public interface ItemActionListener {
        void onDeleteClick(int position);

        void onTopClick(int position);
    }

    private ItemActionListener listener;

    /**
     * Protected, so only subclasses or classes in this package can create it; it passes null to
     * the base constructor.
     */
    protected SwipeMenuAdapter() {
        super(null);
    }

    public void setItemActionListener(ItemActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void convert(SuperViewHolder holder, final int position) {
        View contentView = holder.getView(R.id.swipe_content);
        TextView textView = holder.getView(R.id.title);
        final Button btnDelete = holder.getView(R.id.btnDelete);
        Button btnUnRead = holder.getView(R.id.btnUnRead);
        Button btnTop = holder.getView(R.id.btnTop);
        SwipeMenuView swipeMaenuView = (SwipeMenuView) holder.itemView;
        // Even positions swipe left. Position 6 swipes left and, being a multiple of 3, also hides
        // the unread button, while position 4 swipes left and shows it.
        swipeMaenuView.setIos(false).setLeftSwipe(position % 2 == 0);
        if (position % 3 == 0) {
            btnUnRead.setVisibility(View.GONE);
        } else {
            btnUnRead.setVisibility(View.VISIBLE);
        }
        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, delete taps do nothing.
                if (listener != null) {
                    listener.onDeleteClick(position);
                }
            }
        });
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("TAG", "onClick() called with: v = [" + v + "]");
            }
        });

        //置顶按钮点击
        btnTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onTopClick(position);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_item_swipe;
    }

}
