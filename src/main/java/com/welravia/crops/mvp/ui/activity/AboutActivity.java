/*
 * Shows a static About screen: a toolbar titled 关于, a visible back view that closes the screen,
 * and a version label built from AppInfo. No presenter or injected dependencies are used.
 */
package com.welravia.crops.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welravia.baselibrary.base.BaseSupportActivity;
import com.welravia.crops.R;
import com.jess.arms.di.component.AppComponent;

import unnamed.AppInfo;

public class AboutActivity extends BaseSupportActivity {

  @BindView(R.id.common_toolbar)
  Toolbar commonToolbar;
  @BindView(R.id.common_toolbar_title_tv)
  TextView commonToolbarTitleTv;
  @BindView(R.id.img_left)
  TextView imgLeft;
  @BindView(R.id.version)
  TextView version;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Binding after super.onCreate fills the @BindView fields that initData then uses.
    super.onCreate(savedInstanceState);
    //此处可调用butterKnife的ButterKnife.bind(此Activity)方法完成绑定
    ButterKnife.bind(this);
  }

  /**
   * The back view is the only bound click, and it closes the screen.
   */
  @OnClick({R.id.img_left})
  void onViewClick(View view){
    if(view.getId() == R.id.img_left){
      finish();
    }
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.about_view;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    commonToolbarTitleTv.setText("关于");
    imgLeft.setVisibility(View.VISIBLE);
    // Prefixes the version name with "V". For example, a version name of 1.2.0 shows as V1.2.0.
    version.setText("V"+AppInfo.getVersionName());
  }

  /**
   * Left empty because this screen needs no injected dependencies.
   */
  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {

  }
}
