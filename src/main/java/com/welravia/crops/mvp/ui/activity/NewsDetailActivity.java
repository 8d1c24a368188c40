/*
 * Article screen: it reads a NewsInfo passed in the launching Intent and fills the toolbar title,
 * headline and source-plus-date line from it. It then asks the presenter to load the full article
 * by id. The presenter answers through showNewsInfo, which renders the article body as HTML in the
 * custom web view. The loading dialog closes once the page reports full progress.
 */
package com.welravia.crops.mvp.ui.activity;

import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welravia.baselibrary.base.BaseSupportActivity;
import com.welravia.crops.R;
import com.welravia.crops.mvp.model.entity.NewsInfo;
import com.welravia.crops.mvp.presenter.NewsDetailPresenter;
import com.welravia.crops.widget.MyWebView;
import com.welravia.crops.widget.RichTextView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import io.reactivex.disposables.Disposable;

import unnamed.DateUtils;
import unnamed.DaggerNewsDetailComponent;
import unnamed.NewsDetailModule;
import unnamed.NewsDetailContract;
import unnamed.LoadingDialog;

public class NewsDetailActivity extends BaseSupportActivity<NewsDetailPresenter> implements NewsDetailContract.View {

    @BindView(R.id.common_toolbar_title_tv)
    TextView commonToolbarTitleTv;
    @BindView(R.id.common_toolbar)
    Toolbar commonToolbar;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.aoutherTimeTv)
    TextView aoutherTimeTv;
    @BindView(R.id.contentTv)
    RichTextView contentTv;
    @BindView(R.id.mWebView)
    MyWebView mWebView;

    private NewsInfo newsInfo;
    private Disposable disposable;
    private String text = "";
    @BindView(R.id.img_left)
    TextView imgLeft;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewsDetailComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(new NewsDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_news_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        imgLeft.setVisibility(View.VISIBLE);
        // The launching Intent must carry a NewsInfo under data_entity; without it newsInfo is
        // null and the next line throws.
        newsInfo = (NewsInfo) getIntent().getSerializableExtra("data_entity");
        commonToolbarTitleTv.setText(newsInfo.getTheme());
        titleTv.setText(newsInfo.getTheme());
        // Source and formatted date share one line, separated by a space.
        aoutherTimeTv.setText(newsInfo.getSource() + " " + DateUtils.format(newsInfo.getDate()));
        // The loaded article is delivered back through showNewsInfo.
        mPresenter.loadNewsDetail(newsInfo.getId());

        mWebView.attachActivity(this);
        mWebView.setVerticalScrollBarEnabled(true);
        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        mWebView.setHorizontalScrollBarEnabled(false);

        // Largest text size with narrow-column layout, so text is laid out no wider than the
        // screen where possible.
        mWebView.getSettings().setTextSize(WebSettings.TextSize.LARGEST);
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Only full progress closes the dialog; intermediate values leave it open.
                if (newProgress == 100) {
                    LoadingDialog.dismiss();
                }
                super.onProgressChanged(view, newProgress);
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Disposes the subscription only if it exists and is still active, each time the screen
        // stops.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void showLoading() {
        // Shows the dialog without a message text.
        LoadingDialog.show(context, null);
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @OnClick({R.id.img_left})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_left:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void showNewsInfo(NewsInfo t) {
        // Wraps the body in a big tag to enlarge it, then loads it as UTF-8 HTML. The fixed base
        // URL is the one against which relative links and images in the content resolve.
        String data = "<big>" + t.getContent() + "</big>";
        mWebView.loadDataWithBaseURL("http://news.example:53321/", data, "text/html", "UTF-8", null);
    }
}
