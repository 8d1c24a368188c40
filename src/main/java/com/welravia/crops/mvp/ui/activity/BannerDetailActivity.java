/*
 * Shows one home-page advert on a plain screen with a back button. The title, author, time and
 * body text come straight from the launching Intent, with no network call and no presenter.
 */
package com.welravia.crops.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.welravia.baselibrary.base.BaseSupportActivity;
import com.welravia.crops.R;

/**
 * One home-page advert, opened from its banner: the extras "title", "text", "userName" and "time".
 */
public class BannerDetailActivity extends BaseSupportActivity<IPresenter> {

    /**
     * Nothing to inject: the screen has no presenter or Dagger component.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_banner_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The extras are read as strings and a missing one gives null; when it is joined into the
        // author line, string concatenation turns it into the text null.
        Intent intent = getIntent();
        TextView back = findViewById(R.id.img_left);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.common_toolbar_title_tv)).setText("详情");
        ((TextView) findViewById(R.id.banner_title)).setText(intent.getStringExtra("title"));
        ((TextView) findViewById(R.id.banner_author_time)).setText(
                intent.getStringExtra("userName") + "  " + intent.getStringExtra("time"));
        ((TextView) findViewById(R.id.banner_text)).setText(intent.getStringExtra("text"));
    }
}
