/*
 * Lists the user's messages with title, content, formatted add time and an unread dot, and routes
 * taps by message type. Answer messages open the answer detail by post id, other types except SOIL
 * open the system detail with the whole message, and SOIL does nothing. Before opening, markRead
 * reports the read state to the server. The row is then marked read locally and the list is passed
 * back through setItems so the dot disappears. Deleting is handed to an OnDeleteListener set by
 * the host.
 */
package com.welravia.crops.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welravia.baselibrary.base.ListBaseAdapter;
import com.welravia.baselibrary.base.SuperViewHolder;
import com.welravia.baselibrary.widget.SwipeMenuView;
import com.welravia.crops.R;
import com.welravia.crops.mvp.model.entity.MessageBean;
import com.welravia.crops.mvp.ui.activity.SystemInfoDetailActivity;
import com.welravia.crops.mvp.ui.activity.answers.AnswerDetailActivity;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import unnamed.ApiClient;
import unnamed.DateUtils;
import unnamed.StringUtils;
import unnamed.ToastUtils;

public class MineMessageAdapter extends ListBaseAdapter<MessageBean> {
    private LRecyclerViewAdapter recyclerAdapter;
    private OnDeleteListener deleteListener;
    /**
     * Buffer for the list handed back to setItems after a tap marks a message read. It is cleared
     * and refilled on each such tap.
     */
    List<MessageBean> messages = new ArrayList<>();
    private ApiClient messageApi = ApiClient.getInstance();

    public MineMessageAdapter(Context context) {
        super(context);
    }

    public void setRecyclerAdapter(LRecyclerViewAdapter recyclerAdapter) {
        this.recyclerAdapter = recyclerAdapter;
    }


    @Override
    public int getLayoutId() {
        return R.layout.mine_message_item_view;
    }


    @Override
    public void convert(final SuperViewHolder holder, final int position) {
        final MessageBean message = getItems().get(position);

        ImageView iconView = (ImageView) holder.getView(R.id.icon);
        TextView titleView = (TextView) holder.getView(R.id.title);
        TextView contentView = (TextView) holder.getView(R.id.content);
        TextView dateView = (TextView) holder.getView(R.id.date);
        final TextView deleteView = (TextView) holder.getView(R.id.tv_delete);
        final ImageView redPointView = (ImageView) holder.getView(R.id.redPoint);

        titleView.setText(message.getTitle());
        contentView.setText(message.getContent());
        dateView.setText(DateUtils.format(message.getAddTime()));
        if (!message.isReaded()) {       //未读消息
            redPointView.setVisibility(View.VISIBLE);
        } else {
            redPointView.setVisibility(View.GONE);
        }
        View itemContent = holder.getView(R.id.swipe_content);
        ((SwipeMenuView) holder.itemView).setSwipeEnabled(false).setAutoClose(true);
        // Passes the position captured at bind time. The listener is optional; without one the tap
        // does nothing.
        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteListener != null) {
                    deleteListener.onDelete(position);
                }
            }
        });

        itemContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Stops when the bind-time position no longer fits the list. A row bound at
                // position 5 returns here once the list has 5 items or fewer.
                if (getItems().size() - 1 < position) {
                    return;
                }

                if ("ANSWER".equals(message.getType())) {
                    //答疑消息
                    if (StringUtils.isEmpty(message.getPostId()) || message.getPostId() == 0) {
                        // Reached when the post id is missing or zero: there is nothing to open,
                        // so a short notice is shown and the message stays unread.
                        ToastUtils.show("暂无更多详情");
                        return;
                    }
                    // markRead must run before setReaded(true), because it returns early for
                    // messages already read. Answer messages are reported by their own id.
                    markRead(message, false);
                    Intent intent = new Intent(context, AnswerDetailActivity.class);
                    intent.putExtra("answer_info_id", message.getPostId());
                    context.startActivity(intent);

                    // Copies the current items, replaces this row's entry and passes the list to
                    // setItems so the row rebinds without its unread dot.
                    message.setReaded(true);
                    messages.clear();
                    messages.addAll(getItems());
                    messages.set(position, message);
                    setItems(messages);
                } else if ("SOIL".equals(message.getType())) {

                } else {
                    //通知消息
                    markRead(message, true);
                    // The detail screen receives the whole message under the "item" extra. The
                    // markRead call above reported it by its post id.
                    Intent intent = new Intent(context, SystemInfoDetailActivity.class);
                    intent.putExtra("item", message);
                    context.startActivity(intent);
                    message.setReaded(true);
                    messages.clear();
                    messages.addAll(getItems());
                    messages.set(position, message);
                    setItems(messages);
                }
            }
        });
    }

    /**
     * Skips messages already read. The id sent is the post id for notices and the message id
     * otherwise. Both callbacks ignore the outcome, so callers mark the message read locally
     * whatever the server returns.
     */
    private void markRead(MessageBean item, boolean isNotice) {
        if (item.isReaded()) {
            return;
        }

        String id = String.valueOf(isNotice ? item.getPostId() : item.getId());
        messageApi.markNoticeRead(id, isNotice, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
            }
        });

    }


    /**
     * Registers the receiver of delete taps. It gets the bind-time position and has to remove the
     * item itself, because the adapter does not.
     */
    public void setOnDeleteListener(OnDeleteListener listener) {
        deleteListener = listener;
    }

    public interface OnDeleteListener {
        void onDelete(int position);
    }
}
