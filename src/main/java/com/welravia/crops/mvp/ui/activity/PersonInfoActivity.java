/*
 * Shows and edits the signed-in user's profile: nickname, phone, area and avatar. On start the
 * presenter is asked for the profile and for the area list. The profile answer comes to
 * showUserInfo, which stores the user and fills the views. The area answer comes to showProvinces,
 * which builds a two-level province/village picker. Every edit ends in submitUserInfo: a nickname
 * from the event bus, a picker choice, or an avatar that finished uploading. That call sends name,
 * provinceId, villageId and uploadedImage together, then reloads the profile. Each edit path sets
 * only its own field and resends whatever the other paths last left.
 */
package com.welravia.crops.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welravia.baselibrary.base.BaseSupportActivity;
import com.welravia.baselibrary.widget.CircleImageView;
import com.welravia.crops.R;
import com.welravia.crops.api.entity.ResultDataBean;
import com.welravia.crops.app.MyApplication;
import com.welravia.crops.app.loader.GlideImageLoader;
import com.welravia.crops.mvp.model.entity.ProvinceBean;
import com.welravia.crops.mvp.model.entity.UserInfo;
import com.welravia.crops.mvp.presenter.PersonInfoPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.ApiClient;
import unnamed.DaggerPersonInfoComponent;
import com.google.gson.Gson;
import unnamed.ImageLoaderManager;
import unnamed.LoadingDialog;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import unnamed.PersonInfoModule;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.PictureSelector;
import com.jakewharton.rxbinding2.widget.RxTextView;
import unnamed.StringUtils;
import com.google.gson.reflect.TypeToken;
import unnamed.PersonInfoContract;

public class PersonInfoActivity extends BaseSupportActivity<PersonInfoPresenter> implements PersonInfoContract.View {

    /**
     * Passed to forResult in openImagePicker and matched in onActivityResult to recognise the
     * gallery result.
     */
    private static final int REQUEST_CODE_2 = 188;

    @BindView(R.id.common_toolbar)
    Toolbar commonToolbar;
    @BindView(R.id.area)
    TextView area;
    @BindView(R.id.common_toolbar_title_tv)
    TextView commonToolbarTitleTv;
    @BindView(R.id.headIcon)
    CircleImageView headIcon;
    @BindView(R.id.img_left)
    TextView imgLeft;
    @BindView(R.id.phoneNum)
    TextView phoneNum;
    @BindView(R.id.nickName)
    TextView nickName;
    @BindView(R.id.nickNameLayout)
    RelativeLayout nickNameLayout;
    /**
     * Last profile received in showUserInfo; bindUserInfo does nothing while this is null.
     */
    private UserInfo userInfo;

    /**
     * Client for the edit and upload requests, assigned in initData; both request paths rely on
     * initData having run.
     */
    private ApiClient userManager;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_person_info;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide AppComponent and a PersonInfoModule given this
        // activity, then injects into this activity.
        DaggerPersonInfoComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .personInfoModule(new PersonInfoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        commonToolbarTitleTv.setText(getString(R.string.person_info));
        imgLeft.setVisibility(View.VISIBLE);
        // Assigned before loadInitialData so that edit and upload callbacks that follow find a
        // client.
        userManager = ApiClient.getInstance();
        loadInitialData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void loadInitialData() {
        // The profile reply arrives in showUserInfo and the area list reply in showProvinces.
        mPresenter.loadPersonalInfo();
        requestUserInfo();
    }

    private void requestUserInfo() {
        // Asks the presenter for the area list; the answer arrives in showProvinces, which
        // rebuilds the picker.
        mPresenter.loadAreas();
    }

    private void submitUserInfo() {
        // The dialog is shown before the null check; onEditResult or onError dismisses it.
        showLoading();
        if (nickName == null) return;
        // Sends every editable value in one request. provinceId stays 0 until the picker sets it.
        // villageId comes from the profile or the picker. uploadedImage is null until an avatar
        // upload succeeds.
        userManager.editUserInfo(nickName.getText().toString(),
                provinceId,
                villageId,
                uploadedImage,
                new StringCallback() {

                    @Override
                    public void onResponse(String s, int i) {
                        onEditResult(s, i);
                    }

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        hideLoading();
                        showMessage(e.getMessage() != null ? e.getMessage() : e.toString());
                    }

                    // Ignores the response body and reloads the profile, so the screen shows what
                    // the server returns; showUserInfo hides the dialog again.
                    public void onEditResult(String result, int id) {
                        hideLoading();
                        mPresenter.loadPersonalInfo();
                    }
                });
    }

    private void bindUserInfo() {
        // Also reached from the upload error callback, which can run before any profile has
        // arrived.
        if (userInfo == null) return;
        try {
            // Null or empty fields become empty text, so the view is cleared rather than left
            // stale.
            RxTextView.text(nickName).accept(StringUtils.isEmpty(userInfo.getUserName()) ? "" : userInfo.getUserName());
            RxTextView.text(phoneNum).accept(StringUtils.isEmpty(userInfo.getMobilePhone()) ? "" : userInfo.getMobilePhone());
            String provinceName = StringUtils.isEmpty(userInfo.getCountryName()) ? "" : userInfo.getCountryName();

            String villageName = StringUtils.isEmpty(userInfo.getVillageName()) ? "" : userInfo.getVillageName();

            // The literal 全部 counts as no village, so only the province name is shown.
            if ("全部".equals(villageName)) {
                villageName = "";
            }

            // Example: country "A" with village "B" shows "A-B"; country "A" with village 全部 or
            // empty shows "A".
            if (!StringUtils.isEmpty(villageName)) {
                villageName = "-" + villageName;
            }
            RxTextView.text(area).accept(provinceName + villageName);

            if (!StringUtils.isEmpty(userInfo.getImg())) {
                // A value that already contains "http" is used as is; any other value is treated
                // as a relative path and prefixed with a fixed media host and port.
                final String logoUrl = userInfo.getImg().contains("http") ? userInfo.getImg() : "http://media.example:53321/" + userInfo.getImg();
                ((GlideImageLoader) ImageLoaderManager.getInstance().getDefaultImageLoader()).displayImage(this, logoUrl
                        , headIcon);
            }
        } catch (Exception e) {
            // Any exception while binding is printed and swallowed, leaving the views as they
            // were.
            e.printStackTrace();
        }

    }

    @Override
    public void showLoading() {
        LoadingDialog.show(this, "");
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

    /**
     * Receives the new nickname from the event bus on the main thread under tag "modify_username",
     * shows it, and saves the whole profile at once.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "modify_username")
    public void updateUserName(String userName){
        nickName.setText(userName);
        submitUserInfo();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the onViewClick listeners to this activity's views.
        ButterKnife.bind(this);
    }

    /**
     * Data returned by the last successful avatar upload, sent by submitUserInfo; null until such
     * an upload.
     */
    private String uploadedImage;

    @OnClick({R.id.xGLayout, R.id.arrow2,R.id.img_left,
            R.id.headIcon, R.id.nickNameLayout, R.id.area})
    void onViewClick(View v) {
        // xGLayout opens the password screen, nickNameLayout the nickname screen, and arrow2 and
        // area share the area picker.
        switch (v.getId()) {
            case R.id.headIcon:
                openImagePicker();
                break;
            case R.id.img_left:
                killMyself();
                break;
            case R.id.xGLayout://修改密码
                ArmsUtils.startActivity(ModifyPwdActivity.class);
                break;
            case R.id.nickNameLayout:
                ArmsUtils.startActivity(ModifyNickNameActivity.class);
                break;
            case R.id.arrow2:
            case R.id.area:
                // The picker exists only after showProvinces has run, so taps made before the area
                // list arrives do nothing.
                if (pickerView != null)
                    pickerView.show();
                break;
        }
    }

    private void openImagePicker() {
        // Opens the gallery for exactly one image, with a camera option, a 1:1 crop ratio, a
        // circular dim layer and compression; the result returns under REQUEST_CODE_2.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(com.welravia.crops.R.style.picture_default_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(2)
                .previewImage(true)
                .previewVideo(true)
                .enablePreviewAudio(true)
                .isCamera(true)
                .isZoomAnim(true)
                .enableCrop(true)
                .compress(true)
                .synOrAsy(true)
                .glideOverride(160, 160)
                .withAspectRatio(1, 1)
                .hideBottomControls(false)
                .isGif(false)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(true)
                .showCropFrame(false)
                .showCropGrid(false)
                .openClickSound(false)
                .selectionMedia(null)
                .minimumCompressSize(100)
                .forResult(REQUEST_CODE_2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_2:
                if (resultCode == RESULT_OK) {
                    // Only the first item is used; a null or empty list leaves everything
                    // unchanged.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList!=null&&selectList.size()>0){
                        LocalMedia media = selectList.get(0);
                        media.isCut();
                        // The cropped file is shown as the avatar right away, before the upload
                        // finishes.
                        String picPath = media.getCutPath();
                        Bitmap bitmap = BitmapFactory.decodeFile(picPath);
                        headIcon.setImageBitmap(bitmap);

                        userManager.uploadImage(picPath,
                                new StringCallback(){

                                    @Override
                                    public void onResponse(String s, int i) {
                                        onUploadResult(s, i);
                                    }

                                    @Override
                                    public void onError(Call call, Exception e, int i) {
                                        showMessage(e.getMessage() != null ? e.getMessage() : e.toString());
                                        // Show the saved avatar again instead of the local pick.
                                        bindUserInfo();
                                    }

                                    public void onUploadResult(String result, int id) {

                                        // On success the reply's data becomes uploadedImage and
                                        // the whole profile is resubmitted; on failure nothing
                                        // more happens and the local preview stays.
                                        ResultDataBean<String> response = new Gson()
                                                .fromJson(result, new TypeToken<ResultDataBean<String>>() {
                                                }.getType());
                                        if (response.isSuccess()) {
                                            uploadedImage = response.getData();
                                            submitUserInfo();
                                        }
                                    }
                                });
                    }
                }
                break;
        }
    }

    @Override
    public void showUserInfo(ResultDataBean<UserInfo> infoResultDataBean) {
        // Also closes the dialog opened by submitUserInfo when this reload follows an edit.
        hideLoading();
        userInfo = infoResultDataBean.getData();
        // Stores the fresh user in MyApplication and keeps its villageId, so a later submit
        // resends it unchanged.
        MyApplication.loginUser(userInfo);
        villageId = userInfo.getVillageId();
        bindUserInfo();
    }

    /**
     * Parallel lists: cityLists.get(i) holds the children of provinces.get(i), which feed the
     * picker's second column.
     */
    private List<ProvinceBean> provinces = new ArrayList<>();
    private ArrayList<List<ProvinceBean>> cityLists = new ArrayList<>();


    @Override
    public void showProvinces(List<ProvinceBean> arealist) {
        // Cleared first so a repeated area reply replaces the old entries instead of appending to
        // them; the picker is rebuilt each time.
        provinces.clear();
        cityLists.clear();
        for (ProvinceBean provinceBean : arealist) {
            provinces.add(provinceBean);
            List<ProvinceBean> lists;
            lists = provinceBean.getChildren();
            cityLists.add(lists);
        }
        showAreaPicker();
    }

    /**
     * provinceId starts at 0 and only the picker sets it; villageId comes from the loaded profile
     * or from the picker.
     */
    private int provinceId = 0, villageId = 0;
    /**
     * Built in showAreaPicker, where provinces and cityLists are linked so the second column
     * follows the first; null until the area list arrives.
     */
    private OptionsPickerView pickerView;

    /**
     * 地区选择器
     */
    private void showAreaPicker() {
        // 条件选择器
        pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            // Gets the selected index in each column; only the first two are used, as indexes into
            // provinces and cityLists.
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String province = "", provinceVill = "", village = "";
                if (provinces.size() > 0)
                    province = provinces.get(options1).getPickerViewText();
                provinceId = provinces.get(options1).getId();
                // Example: options1 2 and option2 0 pick provinces[2] and its first child; if that
                // province has no children, villageId becomes 0 and only the province name shows.
                boolean isHasCitys = cityLists.size() > 0 && cityLists.get(options1).size() > 0;
                if (isHasCitys)
                    provinceVill = cityLists.get(options1).get(option2).getPickerViewText();
                villageId = isHasCitys ?
                        cityLists.get(options1).get(option2).getId() : 0;
                // Same display rule as bindUserInfo: 全部 or an empty village shows just the
                // province, otherwise "-village" is appended.
                if ("全部".equals(provinceVill) || "".equals(provinceVill)) {
                    village = "";
                } else {
                    village = "-" + provinceVill;
                }
                String tx = province + village;
                area.setText(tx);
                // Each confirmed pick is saved at once, together with the nickname and avatar
                // values currently held.
                submitUserInfo();
            }
        })
                .addOnCancelClickListener(new View.OnClickListener() {

                    // Cancel takes no action here, so the area text, provinceId and villageId keep
                    // their values.
                    @Override
                    public void onClick(View view) {
                    }
                })
                .setSubmitColor(Color.BLACK)
                .setCancelColor(Color.BLACK)
                .setContentTextSize(20)
                .build();

        // 设置二级联动数据
        pickerView.setPicker(provinces, cityLists);
    }
}
