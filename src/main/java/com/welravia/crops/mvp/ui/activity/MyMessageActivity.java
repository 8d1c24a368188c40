/*
 * Message centre with two tabs: a radio group switches between a system-info fragment and the
 * RongCloud conversation list. Both fragments sit in the same container and are toggled by show
 * and hide. initData creates or re-finds the fragments by tag, records them in an array whose
 * order matches the tab indices, and selects the system tab. Each onResume rebuilds the
 * conversation list's adapter and data URI, so the list is refreshed whenever the screen returns.
 */
package com.welravia.crops.mvp.ui.activity;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welravia.baselibrary.base.BaseSupportActivity;
import com.welravia.crops.R;
import com.welravia.crops.mvp.ui.fragment.SystemInfoFragment;
import com.jess.arms.di.component.AppComponent;

import io.rong.imkit.RongContext;
import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imlib.model.Conversation;

import io.rong.imkit.widget.adapter.ConversationListAdapter;

public class MyMessageActivity extends BaseSupportActivity {

    @BindView(R.id.common_toolbar_title_tv)
    TextView commonToolbarTitleTv;
    @BindView(R.id.common_toolbar)
    Toolbar commonToolbar;
    @BindView(R.id.sysButton)
    RadioButton sysButton;
    @BindView(R.id.chatButton)
    RadioButton chatButton;
    @BindView(R.id.mRadioGroup)
    RadioGroup mRadioGroup;
    @BindView(R.id.img_left)
    TextView imgLeft;
    @BindView(R.id.main)
    FrameLayout main;
    private ConversationListFragment conversationFragment;
    private SystemInfoFragment systemInfoFragment;
    /**
     * Index 0 is the system fragment and index 1 the chat fragment; the radio mapping and
     * showFragment depend on this order.
     */
    private Fragment[] fragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields after super.onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.content_my_message;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        imgLeft.setVisibility(View.VISIBLE);
        commonToolbarTitleTv.setText("我的消息");
        // Maps the checked radio id to a fragment index; ids other than the two tabs are ignored.
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int radioButtonId = group.getCheckedRadioButtonId();
                RadioButton rb = (RadioButton) MyMessageActivity.this.findViewById(radioButtonId);
                String text = rb.getText().toString();
                switch (checkedId) {
                    case R.id.sysButton:
                        showFragment(0);
                        break;
                    case R.id.chatButton:
                        showFragment(1);
                        break;
                }
            }
        });

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // Looking fragments up by tag reuses those the FragmentManager restored after recreation,
        // so a restored activity does not add second copies into the container.
        systemInfoFragment = (SystemInfoFragment) supportFragmentManager.findFragmentByTag("sys");
        conversationFragment = (ConversationListFragment) supportFragmentManager.findFragmentByTag("chat");
        FragmentTransaction trn = supportFragmentManager.beginTransaction();
        trn.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        if (systemInfoFragment == null) {
            systemInfoFragment = SystemInfoFragment.newInstance();
            trn.add(R.id.main, systemInfoFragment, "sys");
        }
        if (conversationFragment == null) {
            conversationFragment = new ConversationListFragment();
            trn.add(R.id.main, conversationFragment, "chat");
        }

        fragments = new Fragment[]{systemInfoFragment, conversationFragment};
        trn.commit();

        // Marks the system radio button, which fires the listener above if the check changes, and
        // then shows index 0 directly. The first tab is therefore visible even if it was already
        // checked.
        selectSysTab();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Guarded because the fragment is assigned only in initData.
        if (conversationFragment != null) {
            refreshConversationList();
        }
    }

    @OnClick({R.id.img_left})
    void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.img_left:
                finish();
                break;
            default:
                break;
        }
    }

    public void refreshConversationList() {
        conversationFragment.setAdapter(new ConversationListAdapter(RongContext.getInstance()));
        Uri uri = Uri.parse("rong://" + activity.getApplicationInfo().packageName).buildUpon()
                .appendPath("conversationlist")
                .appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false") //设置私聊会话非聚合显示
                .appendQueryParameter(Conversation.ConversationType.GROUP.getName(), "false")//设置群组会话非聚合显示
                .appendQueryParameter(Conversation.ConversationType.PUBLIC_SERVICE.getName(), "false")//公共服务号
                .appendQueryParameter(Conversation.ConversationType.APP_PUBLIC_SERVICE.getName(), "false")//订阅号
                .appendQueryParameter(Conversation.ConversationType.SYSTEM.getName(), "true")//系统
                .build();
        Conversation.ConversationType[] conversationTypes = {
                Conversation.ConversationType.PRIVATE,
                Conversation.ConversationType.GROUP,
                Conversation.ConversationType.PUBLIC_SERVICE,
                Conversation.ConversationType.APP_PUBLIC_SERVICE,
                Conversation.ConversationType.SYSTEM};
        conversationFragment.setUri(uri);
    }

    public void selectSysTab() {
        sysButton.setChecked(true);
        showFragment(0);
    }

    /**
     * Shows the fragment at index and hides every other one in a single transaction.
     * commitAllowingStateLoss lets this run even after the activity's state has been saved.
     */
    public void showFragment(int index) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction trn = fragmentManager.beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (index == i) {
                trn.show(fragments[i]);
            } else {
                trn.hide(fragments[i]);
            }
        }
        trn.commitAllowingStateLoss();
    }
}
