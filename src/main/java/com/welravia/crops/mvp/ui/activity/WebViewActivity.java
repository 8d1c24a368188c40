/*
 * Opens a web page inside the app. The toolbar title and the URL come from intent extras, and back
 * closes the screen. No presenter or DI component is set up, so the setup method is empty and
 * everything happens in initData.
 */
package com.welravia.crops.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.welravia.baselibrary.base.BaseSupportActivity;
import com.welravia.crops.R;
import com.welravia.crops.widget.MyWebView;

/**
 * Shows a web page: the toolbar title comes from the "title_name" extra and the page from "web_url".
 */
public class WebViewActivity extends BaseSupportActivity<IPresenter> {

    @BindView(R.id.img_left)
    TextView imgLeft;
    @BindView(R.id.common_toolbar_title_tv)
    TextView commonToolbarTitleTv;
    @BindView(R.id.common_toolbar)
    Toolbar commonToolbar;
    @BindView(R.id.mWebView)
    MyWebView mWebView;

    /**
     * Empty because the screen uses no presenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_web_view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The back view is shown here because the layout does not show it by default.
        imgLeft.setVisibility(View.VISIBLE);
        commonToolbarTitleTv.setText(getIntent().getStringExtra("title_name"));
        // Attached before loading, so the web view has its activity from the first request.
        mWebView.attachActivity(this);
        // Links open in this view rather than in a browser.
        mWebView.setWebViewClient(new WebViewClient());
        // Loading starts only after the client is set, so the first page and its links stay in
        // this view.
        mWebView.loadUrl(getIntent().getStringExtra("web_url"));
    }

    @OnClick(R.id.img_left)
    public void onViewClick(View view) {
        finish();
    }
}
