/*
 * Shows a soil-test application form with the logged-in user's name, region and avatar filled in,
 * and sends the applicant name, phone and address to the presenter. Dagger injects the presenter.
 * initData fills the header and sets up two Rx streams: one watches the three text fields and
 * switches whether commit is clickable, and the other turns throttled commit clicks into a
 * presenter call. The presenter reports back through showApplyResult, which closes the loading
 * dialog, shows the message and finishes the screen.
 */
package com.welravia.crops.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welravia.baselibrary.widget.CircleImageView;
import com.welravia.crops.R;
import com.welravia.crops.app.MyApplication;
import com.welravia.crops.app.loader.GlideImageLoader;
import com.welravia.crops.mvp.model.entity.UserInfo;
import com.welravia.crops.mvp.presenter.ApplySoilPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function3;

import java.util.concurrent.TimeUnit;

import unnamed.MessageContract;
import unnamed.ApplySoilModule;
import unnamed.DaggerApplySoilComponent;
import unnamed.ImageLoaderManager;
import unnamed.LoadingDialog;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.view.RxView;
import unnamed.StringUtils;
import unnamed.ToastUtils;

/**
 * Implements View2 so the presenter can call showApplyResult as well as the standard loading,
 * message and navigation callbacks.
 */
public class ApplySoilActivity extends BaseActivity<ApplySoilPresenter> implements MessageContract.View2 {
	@BindView(R.id.img_left)
	TextView imgLeft;
	@BindView(R.id.common_toolbar_title_tv)
	TextView commonToolbarTitleTv;
	@BindView(R.id.common_toolbar)
	Toolbar commonToolbar;
	@BindView(R.id.headIcon)
	CircleImageView headIcon;
	@BindView(R.id.name)
	TextView name;
	@BindView(R.id.city)
	TextView city;
	@BindView(R.id.applyName)
	EditText applyName;
	@BindView(R.id.phone)
	EditText phone;
	@BindView(R.id.address)
	EditText address;
	@BindView(R.id.commit)
	TextView commit;

	@Override
	public void setupActivityComponent(@NonNull AppComponent appComponent) {
		// Builds the component from the app-wide graph and a module that holds this view, then
		// injects mPresenter; mPresenter stays null until this has run.
		DaggerApplySoilComponent //如找不到该类,请编译一下项目
				.builder()
				.appComponent(appComponent)
				.applySoilModule(new ApplySoilModule(this))
				.build()
				.inject(this);
	}

	@Override
	public int initView(@Nullable Bundle savedInstanceState) {
		return R.layout.activity_apply_soil;
	}

	@Override
	public void initData(@Nullable Bundle savedInstanceState) {
		imgLeft.setVisibility(View.VISIBLE);
		commonToolbarTitleTv.setText("测土申请");
		// MyApplication.userInfo may be null; each header field then falls back to an empty string
		// instead of throwing.
		UserInfo userInfo = MyApplication.userInfo;
		name.setText(userInfo == null ? "" : userInfo.getUserName());
		city.setText(userInfo == null ? "" : userInfo.getCountryName());

		// An avatar path that already contains "http" is used as it is, and any other non-empty
		// path gets the fixed server base address in front. An empty path reaches the loader
		// unchanged, and person_head is passed as the placeholder.
		String headIconUrl = userInfo == null ? "" : userInfo.getImg();
		if (!StringUtils.isEmpty(headIconUrl))
			headIconUrl = userInfo.getImg().contains("http") ? userInfo.getImg() : "http://crops-api.example:53321/" + userInfo.getImg();
		((GlideImageLoader) ImageLoaderManager.getInstance().getDefaultImageLoader()).displayImage(this, headIconUrl, headIcon, R.mipmap.person_head);

		// RxView.clicks attaches its listener on subscribe, and attaching a click listener marks a
		// view clickable. The listener must therefore be set first, so that setClickable(false)
		// below can still start commit disabled.
		setupCommitClick();

		commit.setClickable(false);
		setupFormValidation();
	}

	@Override
	public void showLoading() {
		LoadingDialog.show(getApplicationContext(), "");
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

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
	}

	/**
	 * Only the toolbar back view is routed here; it closes the screen without submitting.
	 */
	@OnClick({R.id.img_left})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.img_left:
				finish();
				break;
		}
	}

	private void setupCommitClick() {
		// throttleFirst passes the first click and drops any others for one second. For example,
		// taps at 0 ms and 400 ms give one call, and a tap at 1200 ms gives a second.
		RxView.clicks(commit)
				.throttleFirst(1, TimeUnit.SECONDS)
				.subscribe(new Consumer<Object>() {
					@Override
					public void accept(Object o) throws Exception {
						// The loading dialog shown here is dismissed only in showApplyResult, so the
						// presenter is expected to call that method back.
						showLoading();

						// Field values are sent as typed, with no trimming or checks here; a click
						// only gets this far once the validation stream has made commit clickable.
						mPresenter.applySoil(
								applyName.getText().toString()
								, phone.getText().toString()
								, address.getText().toString()
						);
					}
				});
	}

	private void setupFormValidation() {
		// combineLatest emits only after each of the three streams has emitted, and skip(1) drops
		// the value each textChanges emits on subscription. As a result, nothing is validated and
		// no toast appears until every field has been edited at least once; after that, every edit
		// revalidates.
		Observable.combineLatest(
				RxTextView.textChanges(applyName).skip(1),
				RxTextView.textChanges(phone).skip(1),
				RxTextView.textChanges(address).skip(1),
				new Function3() {
					@Override
					public Object apply(Object o, Object o2, Object o3) throws Exception {
						return validateInputs((CharSequence) o, (CharSequence) o2, (CharSequence) o3);
					}

					// The passed sequences go unused and the current text is read from the fields.
					// Checks run in the order name, phone, address and stop at the first empty one
					// with a toast. With name and address filled but phone empty, the result is
					// false and the phone prompt is shown.
					public Boolean validateInputs(CharSequence str1, CharSequence str2, CharSequence str3) throws Exception {
						String applyNameStr = applyName.getText().toString();
						String phoneStr = phone.getText().toString();
						String addressStr = address.getText().toString();


						if (StringUtils.isEmpty(applyNameStr)) {
							ToastUtils.show("请填写申请人姓名");
							return false;
						}
						if (StringUtils.isEmpty(phoneStr)) {
							ToastUtils.show("请填写联系方式");
							return false;
						}
						if (StringUtils.isEmpty(addressStr)) {
							ToastUtils.show("请填写测土地址");
							return false;
						}


						return true;
					}
				}
		).subscribe(new Consumer() {
							@Override
							public void accept(Object o) throws Exception {
								// Maps each validation result onto commit's clickable state.
								setCommitEnabled((Boolean) o);
							}

							// Commit is clickable only while all three fields are valid, so clearing
							// a field makes it not clickable again.
							public void setCommitEnabled(Boolean enable) {
								commit.setClickable(enable);
							}
						}
				);
	}

	/**
	 * Called by the presenter when the application request ends; the screen finishes whatever the
	 * message says.
	 */
	@Override
	public void showApplyResult(String msg) {
		hideLoading();
		ToastUtils.show(msg);
		killMyself();
	}
}
