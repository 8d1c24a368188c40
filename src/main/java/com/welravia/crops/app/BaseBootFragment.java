/*
 * Wraps each fragment's view in a LoadSir load layout so subclasses can swap between their real
 * content, a loading view and an empty view. onCreateView registers the view and keeps the
 * returned LoadService, which showEmptyView later drives. Calling showEmptyView before
 * onCreateView does nothing, because loadService is still null.
 */
package com.welravia.crops.app;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welravia.baselibrary.base.BaseSupportFragment;
import com.welravia.baselibrary.viewcall.LottieEmptyCallback;
import com.welravia.baselibrary.viewcall.LottieLoadingCallback;
import com.welravia.crops.R;
import com.jess.arms.mvp.IPresenter;

import com.kingja.loadsir.core.Transport;
import com.kingja.loadsir.core.LoadSir;
import com.kingja.loadsir.core.LoadService;
import unnamed.ProgressView;
import unnamed.StringUtils;

public abstract class BaseBootFragment<P extends IPresenter> extends BaseSupportFragment<P> {

    /**
     * Null until onCreateView has run; it holds both the fragment's own content and the registered
     * callback views.
     */
    protected LoadService loadService;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater,container,savedInstanceState);
        // Registration uses the callbacks set up globally with LoadSir, and the default callback
        // would otherwise be shown first.
        loadService = LoadSir.getDefault().register(rootView);
        // Shows the real content right away, instead of the default callback.
        loadService.showSuccess();
        // The fragment's root becomes the wrapping load layout, not the view the superclass built.
        return loadService.getLoadLayout();
    }

    protected void showEmptyView(final String emptyText, final ProgressView.Callback callback) {
        if (loadService == null) {
            return;
        }
        loadService.showSuccess();
        // The Transport fills in the empty layout's text and click handler before that layout is
        // shown below.
        loadService.setCallBack(LottieEmptyCallback.class, new Transport() {
            @Override
            public void order(Context context, View rootView) {
                TextView tvEmpty = (TextView) rootView.findViewById(R.id.tv_empty);
                TextView tvClick = (TextView) rootView.findViewById(R.id.tv_click);
                // A null or empty emptyText falls back to the built-in default message.
                tvEmpty.setText(StringUtils.isEmpty(emptyText) ? "没有数据，敬请期待~" : emptyText);
                tvClick.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A tap on tv_click switches the screen to the loading view, then calls
                        // onDone so the caller can reload.
                        loadService.showSuccess();
                        loadService.showCallback(LottieLoadingCallback.class);
                        callback.onDone();
                    }
                });
            }
        });
        // Shown only after the Transport is registered, so the empty view appears with its text
        // and listener set.
        loadService.showCallback(LottieEmptyCallback.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
}
