/*
 * Screen for posting a question: the user picks a question type and a province and city, writes a
 * description, may attach up to six pictures, and submits, optionally addressed to an expert
 * passed in the intent. initData sets up the form, asks the presenter to load provinces and
 * specialities (answered through showProvinces and showSpecialities), and requests storage
 * permission. Submitting validates the form, then uploadOrSubmit uploads the pictures one at a
 * time through a shared callback, collecting returned URLs in uploadedUrls, and calls the
 * presenter's askQuestion only once no selected pictures remain. The canSubmit flag blocks a
 * second final request until the presenter reports success or a message, or an upload fails.
 */
package com.welravia.crops.mvp.ui.activity.answers;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welravia.baselibrary.base.BaseActivity;
import com.welravia.baselibrary.widget.CircleImageView;
import com.welravia.crops.R;
import com.welravia.crops.api.entity.ResultDataBean;
import com.welravia.crops.app.MyApplication;
import com.welravia.crops.mvp.model.entity.AnswersInfo;
import com.welravia.crops.mvp.model.entity.ProvinceBean;
import com.welravia.crops.mvp.model.entity.SpecialityBean;
import com.welravia.crops.mvp.presenter.AskQuestionPresenter;
import com.welravia.crops.mvp.ui.activity.WebViewActivity;
import com.welravia.crops.mvp.ui.adapter.QuestionTypeAdapter;
import com.welravia.crops.widget.GridNoScrollView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import unnamed.ProvinceContract;
import unnamed.AskQuestionModule;
import unnamed.ApiClient;
import unnamed.BottomPopup;
import unnamed.DaggerAskQuestionComponent;
import unnamed.GalleryOpener;
import com.google.gson.Gson;
import unnamed.LoadingDialog;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import unnamed.PictureAdapter;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.PictureSelector;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import com.google.gson.reflect.TypeToken;

/**
 * ================================================
 *
 * 发起问题
 *
 * ================================================
 */
public class AskQuestionActivity extends BaseActivity<AskQuestionPresenter> implements ProvinceContract.View2 {

    @BindView(R.id.img_left)
    TextView imgLeft;
    @BindView(R.id.common_toolbar_title_tv)
    TextView commonToolbarTitleTv;
    @BindView(R.id.common_toolbar)
    Toolbar commonToolbar;
    @BindView(R.id.rv_picture)
    GridNoScrollView rvPicture;
    @BindView(R.id.view_zxzj)
    LinearLayout zxzjView;
    @BindView(R.id.questionTypeEt)
    EditText questionTypeEt;
    @BindView(R.id.userPicIv)
    CircleImageView userPicIv;
    @BindView(R.id.userNameTv)
    TextView userNameTv;
    @BindView(R.id.zhuanJiaTv)
    TextView zhuanJiaTv;
    @BindView(R.id.cityEt)
    EditText cityEt;
    @BindView(R.id.contentEt)
    EditText contentEt;
    @BindView(R.id.contentNumTv)
    TextView contentNumTv;

    /**
     * Recycler inside the question-type popup; it is created in showSpecialities, not bound from
     * the activity layout.
     */
    RecyclerView questionTypeList;

    /**
     * 1 means the screen was opened to ask a specific expert; any other value, including the
     * missing-extra default 0, hides the expert panel.
     */
    private int askStyle;
    /**
     * Expert to address; set only when askStyle is 1 and otherwise null, which submitQuestion
     * treats as a question with no addressee.
     */
    private AnswersInfo.AnswerPostInfoListEntity expertAnswer;

    //已选图片 和 上传之后的地址
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Filled by the upload callback with each returned URL, in upload order, and sent with the
     * question.
     */
    private List<String> uploadedUrls = new ArrayList<>();

    //问题描述 + 提交的标记
    private String content;
    /**
     * Cleared right before askQuestion runs and reset by showMessage, onSubmitSuccess and an
     * upload error, so reaching the final step while a request is pending only shows a toast.
     */
    private boolean canSubmit = true;

    private ApiClient uploadHelper;
    /**
     * Shared by every picture upload; initUploadCallback must run before the first upload, or
     * uploadImage is handed null.
     */
    private StringCallback uploadCallback;

    //图片选择的adapter
    PictureAdapter pictureAdapter;
    QuestionTypeAdapter questionTypeAdapter;
    ViewGroup questionTypeView;
    BottomPopup questionTypePopup;
    /**
     * Id of the chosen question type; stays 0 until an item is picked, while validation checks
     * only the text field.
     */
    private int specialityId;

    //省市区 弹框
    private OptionsPickerView cityPicker;
    private List<ProvinceBean> provinces = new ArrayList<>();
    /**
     * Parallel to provinces: cities.get(i) holds the children of provinces.get(i), the index
     * pairing the two-level picker relies on.
     */
    private ArrayList<List<ProvinceBean>> cities = new ArrayList<>();
    private int provinceId;
    /**
     * 0 when the province has no cities or the chosen entry is the '全部' item.
     */
    private int cityId;


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        imgLeft.setVisibility(View.VISIBLE);
        commonToolbarTitleTv.setText("发起问题");
        // The extra decides both whether the expert panel shows and whether the expert entity is
        // read from the intent.
        askStyle = getIntent().getIntExtra("ask_question_ui_style", 0);
        if (askStyle == 1) {
            zxzjView.setVisibility(View.VISIBLE);
            expertAnswer = (AnswersInfo.AnswerPostInfoListEntity) getIntent().getSerializableExtra("activity_data_entity");
        } else {
            zxzjView.setVisibility(View.GONE);
        }

        uploadHelper = ApiClient.getInstance();

        // Order matters: initUserView reads askStyle and expertAnswer set above, and the upload
        // callback must exist before any submit.
        initPictureList();
        initUserView();
        initUploadCallback();

        //动态加载 农机分类 省市信息
        mPresenter.loadProvinces();
        // Both results arrive later through showProvinces and showSpecialities; until then tapping
        // the city or type field does nothing.
        mPresenter.loadExpertClassList();

        RxPermissions requester = new RxPermissions(this);
        // When access is granted the gallery opens at once, before the user taps anything; a
        // denial shows a toast, and errors from the request are ignored.
        requester.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        onPermissionResult(aBoolean);
                    }

                    /**
                     * 存储权限申请结果
                     *
                     * @param isGranted
                     */
                    public void onPermissionResult(Boolean isGranted) {
                        if (isGranted) {
                            GalleryOpener.openGallery(AskQuestionActivity.this);
                        } else {
                            Toast.makeText(AskQuestionActivity.this, getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void initUserView() {
        if (askStyle == 1) {
            // Precondition: when askStyle is 1 the intent must carry the expert entity, or this
            // dereferences null.
            zhuanJiaTv.setText(expertAnswer.getAnswerMemberName());
        }

        // With no logged-in user the avatar and name views keep their layout defaults.
        if (MyApplication.userInfo != null) {
            //用户头像 和 昵称
            if (StringUtils.isEmpty(MyApplication.userInfo.getImg())) {
                Glide.with(context).load(R.mipmap.head_bg).into(userPicIv);
            } else {
                // The stored image value is appended to a fixed host prefix to form the load
                // address.
                Glide.with(context).load("http://images.example:53321/" + MyApplication.userInfo.getImg()).into(userPicIv);
            }
            userNameTv.setText(MyApplication.userInfo.getUserName());
        }


        contentEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts the trimmed text, so '  abc ' shows 3/500; this listener only displays
                // the length.
                String content = contentEt.getText().toString().trim();
                if (!StringUtils.isEmpty(content)) {
                    contentNumTv.setText(content.length() + "/500");
                } else {
                    contentNumTv.setText("0/500");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });
    }

    /**
     * init img
     */
    private void initPictureList() {
        // Created once; later calls reuse the adapter and only hand it the current list.
        if (pictureAdapter == null) {
            pictureAdapter = new PictureAdapter(context, pictureAddListener);
        }
        pictureAdapter.setList(selectedMedia);
        rvPicture.setAdapter(pictureAdapter);
    }

    /**
     * 选择了图片
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the current selection unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Must match the request code passed to forResult in pictureAddListener.
                case 188:
                    // 图片选择结果回调
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectedMedia) {
                        Log.i("图片-----》", media.getPath());
                    }
                    // The adapter is given the new list object, since the field now points to a
                    // different list than before.
                    pictureAdapter.setList(selectedMedia);
                    pictureAdapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_ask_question;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAskQuestionComponent
                .builder()
                .appComponent(appComponent)
                .askQuestionModule(new AskQuestionModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        LoadingDialog.show(this, "");
    }

    public void showLoadingMessage(String message) {
        LoadingDialog.show(this, message);
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
        // Any message from the presenter also re-enables submit and closes the loading dialog, so
        // the form is not left locked.
        canSubmit = true;
        hideLoading();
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

    @OnClick({R.id.img_left, R.id.questionTypeEt, R.id.cityEt, R.id.ruleTv, R.id.submitTv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
            case R.id.questionTypeEt:
                showQuestionTypePopup();
                break;
            case R.id.cityEt:
                // Null until provinces have loaded.
                if (cityPicker != null) {
                    if (!cityPicker.isShowing()) {
                        cityPicker.show();
                    }
                }
                break;
            case R.id.ruleTv:
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("title_name", "问题规则及责任提醒");
                intent.putExtra("web_url", "https://portal.example/api/resources/question/index.html");
                ArmsUtils.startActivity(intent);
                break;
            case R.id.submitTv:
                //校验地点
                String address = cityEt.getText().toString().trim();
                // Checks run in form order and stop at the first failure, so only one toast shows.
                if (StringUtils.isEmpty(address)) {
                    ToastUtils.show("请选择地点");
                    return;
                }
                //校验问题类型
                String type = questionTypeEt.getText().toString().trim();
                if (StringUtils.isEmpty(type)) {
                    ToastUtils.show("请选择问题类型");
                    return;
                }
                //校验内容
                content = contentEt.getText().toString().trim();
                // Empty and too-short text are rejected separately; the length rule counts trimmed
                // characters, so 9 fails and 10 passes.
                if (StringUtils.isEmpty(content)) {
                    ToastUtils.show("请输入内容描述");
                    return;
                }
                //校验内容字数
                if (content.length() < 10) {
                    ToastUtils.show("内容描述太简单了");
                    return;
                }

                // The dialog stays up across all picture uploads and the final request, and closes
                // on success, on a presenter message or on an upload error.
                showLoadingMessage("提交中");
                this.uploadOrSubmit();
                break;
            default:
                break;
        }

    }

    /**
     * 初始化 图片上传的回调 逻辑处理
     */
    private void initUploadCallback() {
        uploadCallback = new StringCallback() {
            @Override
            public void onResponse(String response, int id) {
                handleUploadResponse(response, id);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed upload ends the chain: that picture stays first in selectedMedia and
                // URLs already collected stay in uploadedUrls, so the next submit resumes from
                // that picture.
                canSubmit = true;
                hideLoading();
            }

            public void handleUploadResponse(String s, int i) {
                Log.e("dev", "图片上传成功=========" + s);
                // Drops the picture just uploaded so the next call works on the following one;
                // this is the loop's only step forward.
                selectedMedia.remove(0);
                ResultDataBean<String> bean = new Gson().fromJson(s,
                        new TypeToken<ResultDataBean<String>>() {
                        }.getType());
                // A response that parses but reports failure adds no URL, yet the chain still
                // moves on to the next picture.
                if (bean.isSuccess()) {
                    uploadedUrls.add(bean.getData());
                }
                // Each response starts the next step: another upload while pictures remain,
                // otherwise the question submit.
                uploadOrSubmit();
            }
        };
    }


    private PictureAdapter.OnAddClickListener pictureAddListener = new PictureAdapter.OnAddClickListener() {
        @Override
        public void onAddClick() {
            // Opens the image picker seeded with the current selection, allowing 1 to 6 images
            // with camera, no crop and no compression; the result returns to onActivityResult with
            // code 188.
            PictureSelector.create(AskQuestionActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .theme(R.style.picture_default_style)
                    .maxSelectNum(6)
                    .minSelectNum(1)
                    .imageSpanCount(4)
                    .selectionMode(2)
                    .isCamera(true)
                    .isGif(false)
                    .enableCrop(false)
                    .previewImage(true)
                    .isDragFrame(true)
                    .compress(false)
                    .previewVideo(true)
                    .isSingleDirectReturn(true)
                    .glideOverride(160,160)
                    .openClickSound(false)
                    .selectionMedia(selectedMedia)
                    .minimumCompressSize(800)
                    .forResult(188);
        }
    };

    /**
     * 逐张上传图片，全部上传后提交问题
     * 通过 canSubmit 阻止重复提交操作
     */
    private void uploadOrSubmit() {
        // Pictures always go first; with three pictures this runs four times, three uploads and
        // then the submit.
        if (selectedMedia.size() > 0) {
            uploadFirstPicture();
        } else {
            if (!canSubmit) {
                ToastUtils.show("数据上传中...");
            } else {
                canSubmit = false;
                submitQuestion();
            }
        }
    }

    private void uploadFirstPicture() {
        // Only the head of the list is uploaded; the callback removes it once the response
        // arrives.
        String imageId = selectedMedia.get(0).getPath(); //上传第一张

        uploadHelper.uploadImage(imageId, uploadCallback);
    }

    /**
     * 问题发布
     */
    private void submitQuestion() {
        if (expertAnswer == null) {
            // Without an expert, -1 and an empty name are sent as the addressee.
            mPresenter.askQuestion(specialityId, provinceId, cityId, content, -1, "", uploadedUrls);
        } else {
            mPresenter.askQuestion(specialityId, provinceId, cityId, content, expertAnswer.getAnswerMemberId(), expertAnswer.getAnswerMemberName(), uploadedUrls);
        }
    }

    @Override
    public void onSubmitSuccess() {
        // Clears the lock and closes the screen after the success toast.
        hideLoading();
        canSubmit = true;
        ToastUtils.show("提交成功");
        finish();
    }


    @Override
    public void showSpecialities(List<SpecialityBean> specialities) {
        //问题列表
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Builds the popup content ahead of time; showQuestionTypePopup does nothing until this
        // has run.
        questionTypeView = (ViewGroup) inflater.inflate(R.layout.widget_question_type_list, null, true);
        questionTypeList = questionTypeView.findViewById(R.id.rv_question_type);
        questionTypeAdapter = new QuestionTypeAdapter(R.layout.item_question_type, specialities);
        questionTypeAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);

        questionTypeList.setLayoutManager(new LinearLayoutManager(context));
        questionTypeList.setItemAnimator(new DefaultItemAnimator());
        questionTypeList.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        questionTypeList.setAdapter(questionTypeAdapter);
    }

    private void showQuestionTypePopup() {
        if (questionTypeView != null) {
            // The popup is created once and reused on later taps.
            if (questionTypePopup == null) {
                questionTypePopup = new BottomPopup.Builder(context)
                        .contentView(questionTypeView)
                        .focusable(true)
                        .build();
            }
            questionTypePopup.showAtLocation(questionTypeEt, Gravity.CENTER, 0, 0);

            // Re-registered on each show; picking an item fills the field, stores its id for
            // submission and closes the popup.
            questionTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    SpecialityBean bean = (SpecialityBean) adapter.getItem(position);
                    questionTypeEt.setText(bean.getName());
                    specialityId = bean.getId();
                    questionTypePopup.dismiss();
                }
            });
        }
    }

    @Override
    public void showProvinces(List<ProvinceBean> provinceBeans) {
        cityEt.setClickable(true);
        // Both lists are cleared so a repeat call does not append duplicates, then filled in step
        // to keep each province aligned with its cities.
        provinces.clear();
        cities.clear();
        for (ProvinceBean province : provinceBeans) {
            provinces.add(province);
            cities.add(province.getChildren());
        }
        // A new picker replaces any previous one each time province data arrives.
        showCityPicker();
    }

    /**
     * 选择地点
     */
    private void showCityPicker() {
        cityPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = "";
                if (provinces.size() > 0) {
                    tx = provinces.get(options1).getPickerViewText();
                }
                provinceId = provinces.get(options1).getId();
                String cityTx = "";
                // Guards provinces without children; the city then resolves to empty text and id
                // 0.
                boolean hasCities = cities.size() > 0 && cities.get(options1).size() > 0;

                if (hasCities) {
                    cityTx = cities.get(options1).get(option2).getPickerViewText();
                }

                cityId = hasCities ? cities.get(options1).get(option2).getId() : 0;

                // The '全部' entry or an empty city means no specific city, so the id falls back to
                // 0; choosing province P with its '全部' entry gives P's id and cityId 0.
                cityId = "全部".equals(cityTx) || "".equals(cityTx) ? 0 : cityId;

                String tx1 = tx + cityTx;

                // The field shows the city name, or the province name when no specific city was
                // chosen; submit only checks that it is not empty.
                cityEt.setText(!"全部".equals(cityTx) && !"".equals(cityTx) ? cityTx : tx);

            }
        })
                .setSubmitColor(Color.BLACK)
                .setCancelColor(Color.BLACK)
                .setContentTextSize(20)
                .build();
        // Two levels: options1 indexes provinces and option2 indexes that province's cities.
        cityPicker.setPicker(provinces, cities);//二级选择器
    }


}
