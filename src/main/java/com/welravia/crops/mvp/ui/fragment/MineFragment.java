/*
 * The "Mine" tab: a header with the user's name, phone and avatar over a menu of pages. initData
 * builds the menu rows and, in step with them, the targets list of activities they open, so a
 * row's position is its index in targets. Every time the tab becomes visible, showUser reloads the
 * header from MyApplication.userInfo. For a logged-in user it also asks the presenter for the
 * unread message count, which sets the badge on the first row. Every page except Settings goes
 * through a login check before it opens.
 */
package com.welravia.crops.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.welravia.baselibrary.base.BaseSupportFragment;
import com.welravia.crops.R;
import com.welravia.crops.api.entity.ResultDataBean;
import com.welravia.crops.app.MyApplication;
import com.welravia.crops.mvp.model.MineItemBean;
import com.welravia.crops.mvp.model.entity.UserInfo;
import com.welravia.crops.mvp.presenter.MinePresenter;
import com.welravia.crops.mvp.ui.activity.MineCollectActivity;
import com.welravia.crops.mvp.ui.activity.MineQuestionsActivity;
import com.welravia.crops.mvp.ui.activity.MineSoilActivity;
import com.welravia.crops.mvp.ui.activity.MyMessageActivity;
import com.welravia.crops.mvp.ui.activity.PersonInfoActivity;
import com.welravia.crops.mvp.ui.activity.SettingActivity;
import com.welravia.crops.mvp.ui.adapter.MineAdapter;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import unnamed.DaggerMineComponent;
import unnamed.EmptyStateContract;
import unnamed.ImageLoaderManager;
import unnamed.LoginHelper;
import unnamed.MineModule;
import unnamed.UrlUtil;

/**
 * Mine tab: the user's header, which opens the profile, over the menu of the user's pages; the
 * messages entry shows the unread count.
 */
public class MineFragment extends BaseSupportFragment<MinePresenter> implements EmptyStateContract.View2 {

    @BindView(R.id.headIcon)
    ImageView headIcon;
    @BindView(R.id.userName)
    TextView userName;
    @BindView(R.id.phoneNum)
    TextView phoneNum;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    private MineAdapter mineAdapter;
    /**
     * Activity opened by each menu row, indexed by row position. It is filled only through
     * addItem, so it stays aligned with the adapter's items.
     */
    private final List<Class<?>> targets = new ArrayList<>();

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMineComponent
                .builder()
                .appComponent(appComponent)
                .module(new MineModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mine, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        List<MineItemBean> items = new ArrayList<>();
        // The order here is the row order. Messages must stay first, because showUser puts the
        // unread badge on item 0.
        addItem(items, R.string.my_messages, MyMessageActivity.class);
        addItem(items, R.string.my_collections, MineCollectActivity.class);
        addItem(items, R.string.my_questions, MineQuestionsActivity.class);
        addItem(items, R.string.my_soil, MineSoilActivity.class);
        addItem(items, R.string.setting, SettingActivity.class);
        mineAdapter = new MineAdapter(R.layout.item_mine, items);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setAdapter(mineAdapter);
        // Settings opens for anyone; the user's own pages need a login first.
        mineAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Position indexes targets directly; this works only while rows are never added or
            // removed outside addItem.
            Class<?> target = targets.get(position);
            if (target == SettingActivity.class) {
                startActivity(new Intent(context, target));
            } else {
                openWhenLoggedIn(target);
            }
        });
    }

    /**
     * Adds the row and its target together, so the two lists can't drift apart.
     */
    private void addItem(List<MineItemBean> items, int name, Class<?> target) {
        items.add(new MineItemBean(getString(name), R.drawable.mine_icon));
        targets.add(target);
    }

    private void openWhenLoggedIn(Class<?> target) {
        // If ensureLoggedIn returns true, the page opens at once. Otherwise the callback opens it
        // later, and only when the login result reports success; a failed or cancelled login opens
        // nothing.
        if (LoginHelper.ensureLoggedIn(activity, result -> {
            if (result.getSuccess()) {
                startActivity(new Intent(context, target));
            }
        })) {
            startActivity(new Intent(context, target));
        }
    }

    @OnClick(R.id.headerLayout)
    void onHeaderClick(View view) {
        openWhenLoggedIn(PersonInfoActivity.class);
    }

    /**
     * The header and the unread count follow the login each time the tab is shown.
     */
    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs while the tab is hidden behind another tab, so the header is
        // refreshed only when it is on screen. Tab switches are handled by onHiddenChanged.
        if (!isHidden()) {
            showUser();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Switching tabs calls this instead of onResume, so it must refresh the header too.
        if (!hidden) {
            showUser();
        }
    }

    private void showUser() {
        UserInfo user = MyApplication.userInfo;
        // Item 0 is the messages row, as set by initData's order.
        MineItemBean messages = mineAdapter.getItem(0);
        // Logged out: the header goes back to the login prompt and default avatar, and the badge
        // is cleared. It returns early, so no unread query is sent.
        if (user == null) {
            userName.setText(R.string.click_to_login);
            phoneNum.setText("");
            headIcon.setImageResource(R.mipmap.head_bg);
            messages.setRedPoint(false);
            mineAdapter.notifyDataSetChanged();
            return;
        }
        userName.setText(user.getUserName());
        phoneNum.setText(user.getMobilePhone());
        // The stored image path is turned into a full URL, and head_bg is the placeholder.
        ImageLoaderManager.getInstance().getDefaultImageLoader().displayImage(context, UrlUtil.toFullUrl(user.getImg()), headIcon, R.mipmap.head_bg);
        // On error the callback does nothing, so the badge keeps its previous value.
        mPresenter.queryUnreadMessageCount(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                // The anonymous TypeToken subclass keeps the Integer type argument, so Gson parses
                // data as an Integer and not a generic number.
                ResultDataBean<Integer> result = new Gson().fromJson(response, new TypeToken<ResultDataBean<Integer>>() {
                }.getType());
                // An unsuccessful result leaves the badge unchanged.
                if (!result.isSuccess()) {
                    return;
                }
                // Null data counts as 0. For example, data 3 sets size 3 and turns the red point
                // on, while 0 sets size 0 and turns it off.
                int count = result.getData() == null ? 0 : result.getData();
                messages.setSize(count);
                messages.setRedPoint(count > 0);
                // A full refresh is used, since the row was changed in place and not through the
                // adapter.
                mineAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any snackbar is shown.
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
    }
}
