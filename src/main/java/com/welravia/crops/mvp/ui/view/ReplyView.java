/*
 * Shows a vertical list of expert replies inside a LinearLayout. Every constructor inflates the
 * layout and sets up the RecyclerView with an empty ExpertReplyAdapter. setCallBackListener stores
 * the host activity, a callback and the related AnswersInfo. setNewData passes those three to the
 * adapter and then swaps in the new replies, so setCallBackListener must run first.
 */
package com.welravia.crops.mvp.ui.view;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welravia.crops.R;
import com.welravia.crops.mvp.model.entity.AnswersInfo;
import com.welravia.crops.mvp.ui.adapter.ExpertReplyAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import unnamed.ViewCallback;

public class ReplyView extends LinearLayout {
    private ExpertReplyAdapter mExpertReplyAdapter;

    private RecyclerView eRecyclerView;

    /**
     * A weak reference keeps this view from holding the activity alive. get() can return null once
     * the activity is collected, and that null goes to the adapter as is.
     */
    private WeakReference<Activity> mActivity;

    private ViewCallback mCallback;

    private AnswersInfo info;

    /**
     * Only stores its arguments; the adapter receives them on the next setNewData call.
     */
    public void setCallBackListener(Activity activity, ViewCallback callback, AnswersInfo info) {
        mActivity = new WeakReference<>(activity);
        mCallback = callback;
        this.info = info;
    }

    public ReplyView(Context context) {
        super(context);
        initView();
    }

    public ReplyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ReplyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ReplyView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.reply_view, this);
        // The adapter starts with an empty list, so the view is blank until setNewData is called.
        mExpertReplyAdapter = new ExpertReplyAdapter(R.layout.c_item_home_hot_reply, new ArrayList<>());
        eRecyclerView = (RecyclerView) findViewById(R.id.eRecyclerView);
        mExpertReplyAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        eRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        eRecyclerView.setItemAnimator(new DefaultItemAnimator());
        eRecyclerView.setAdapter(mExpertReplyAdapter);
    }

    public void setNewData(List<AnswersInfo.AnswerPostInfoListEntity> result) {
        // Throws a NullPointerException if setCallBackListener was never called, since mActivity
        // is still null. The setup is repeated on every call so that the adapter uses the latest
        // activity, callback and info.
        mExpertReplyAdapter.setup(mActivity.get(), mCallback, info);
        mExpertReplyAdapter.setNewData(result);
    }

}
