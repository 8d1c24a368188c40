/*
 * Builds the home-page header, made of an image banner above a four-column grid of service
 * shortcuts. The constructor inflates the layout and finds both views. It then fills the grid from
 * a fixed list of four entries, each carrying the Intent that a tap starts. showBanner fills the
 * banner from a list of ads, turns image paths into full URLs, and opens a detail screen with the
 * tapped ad's fields. startAutoPlay and stopAutoPlay pass straight through to the banner.
 */
package com.welravia.crops.mvp.ui.view;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.welravia.crops.R;
import com.welravia.crops.app.loader.BannerGlideImageLoader;
import com.welravia.crops.mvp.model.entity.AdvInfo;
import com.welravia.crops.mvp.model.entity.ServiceItem;
import com.welravia.crops.mvp.ui.activity.AgriCompanyActivity;
import com.welravia.crops.mvp.ui.activity.AgricultureExpertActivity;
import com.welravia.crops.mvp.ui.activity.BannerDetailActivity;
import com.welravia.crops.mvp.ui.activity.CropHosActivity;
import com.welravia.crops.mvp.ui.activity.SoilActivity;
import com.welravia.crops.mvp.ui.adapter.HomeServiceAdapter;
import com.jess.arms.utils.ArmsUtils;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import unnamed.StringUtils;
import unnamed.ViewFinder;

public class HeadView extends LinearLayout {
    /**
     * Both views are found in initView and stay fixed for the life of this header.
     */
    Banner homeBanner;
    RecyclerView serviceView;
    private HomeServiceAdapter mHomeServiceAdapter;

    public HeadView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        // Inflating with this as the parent attaches the layout's children to this view, so the
        // lookups below search inside it.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.home_item_head_view, this);
        homeBanner = (Banner) ViewFinder.findView(rootView, R.id.home_banner);
        serviceView = (RecyclerView) ViewFinder.findView(rootView, R.id.serviceView);
        //设置adapter
        initServiceAdapter();
    }

    public void startAutoPlay() {
        homeBanner.startAutoPlay();
    }

    public void stopAutoPlay() {
        homeBanner.stopAutoPlay();
    }

    private void initServiceAdapter() {
        // The grid data comes from initData when the adapter is built, so the shortcuts are fixed
        // from construction on.
        mHomeServiceAdapter = new HomeServiceAdapter(R.layout.c_service_item_view, initData());
        mHomeServiceAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        // Four columns for four entries puts every shortcut on one row.
        serviceView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        serviceView.setItemAnimator(new DefaultItemAnimator());
        serviceView.setAdapter(mHomeServiceAdapter);
        // The item click listener is added as a touch listener on the RecyclerView. It reads the
        // tapped ServiceItem and starts the Intent stored in it.
        serviceView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                ServiceItem mItem = (ServiceItem) adapter.getItem(position);
                ArmsUtils.startActivity(mItem.getmActivity());
            }
        });
    }

    /**
     * Each call builds a new list with new Intents, all created from the application context.
     * Items are added in the order expert, company, hospital, soil, which is their grid order.
     */
    public List<ServiceItem> initData() {
        Intent mIntent1 = new Intent(getContext().getApplicationContext(), AgricultureExpertActivity.class);/*农业专家*/
        ServiceItem expert = new ServiceItem(2, "农业专家", R.mipmap.c_nong_ye_zhuan_jia, mIntent1);
        Intent mIntent3 = new Intent(getContext().getApplicationContext(), AgriCompanyActivity.class);/*农资企业*/
        ServiceItem company = new ServiceItem(3, "农资企业", R.mipmap.c_nong_zhi_qi_ye, mIntent3);
        Intent mIntent4 = new Intent(getContext().getApplicationContext(), CropHosActivity.class);/*庄稼医院*/
        ServiceItem hos = new ServiceItem(4, "庄稼医院", R.mipmap.c_zhuang_jia_yi_yuan, mIntent4);
        Intent mIntent5 = new Intent(getContext().getApplicationContext(), SoilActivity.class);/*测土配肥*/
        ServiceItem soil = new ServiceItem(5, "测土配肥", R.mipmap.c_ce_tu_pei_fei, mIntent5);
        List<ServiceItem> data = new ArrayList<>();
        data.add(expert);
        data.add(company);
        data.add(hos);
        data.add(soil);

        return data;
    }

    /**
     * Expects a non-null list. images and titles get exactly one entry per ad, in order, so the
     * position in a banner click indexes result directly.
     */
    public void showBanner(final List<AdvInfo> result) {
        homeBanner.setVisibility(VISIBLE);
        List<String> images = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (AdvInfo advInfo : result) {

            // An ad with no image still adds an empty entry, so later positions stay in line with
            // result.
            if (StringUtils.isEmpty(advInfo.getImg())) {
                images.add("");
            } else {
                // Any path that contains "http" anywhere is used as it is; any other path is
                // appended to the fixed image host. For example, "a/b.jpg" becomes that host
                // followed by "a/b.jpg".
                if (advInfo.getImg().contains("http")) {
                    images.add(advInfo.getImg());
                } else {
                    String img = "http://images.example:53321/" + advInfo.getImg();
                    images.add(img);
                }
            }

            // The title style needs one title per image, so an empty title is added for each ad.
            titles.add("");
        }

        //设置指示器位置（当banner模式中有指示器时）
        homeBanner.setIndicatorGravity(BannerConfig.RIGHT);
        //设置banner样式
        homeBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR_TITLE);
        //设置banner动画效果
        homeBanner.setBannerAnimation(Transformer.DepthPage);
        //设置轮播时间
        homeBanner.setDelayTime(5 * 1000);
        //banner设置方法全部调用完毕时最后调用
        homeBanner.setImages(images)
                .setBannerTitles(titles)
                .setImageLoader(new BannerGlideImageLoader())
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        // The intent is built from the application context, so
                        // FLAG_ACTIVITY_NEW_TASK is set. The extras are read from the ad at the
                        // clicked position.
                        Intent mIntent = new Intent(getContext().getApplicationContext(), BannerDetailActivity.class);
                        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mIntent.putExtra("title", result.get(position).getTitle());
                        mIntent.putExtra("text", result.get(position).getText());
                        mIntent.putExtra("userName", result.get(position).getUserName());
                        mIntent.putExtra("time", result.get(position).getAddTime());
                        ArmsUtils.startActivity(mIntent);
                    }
                })
                .start();
    }
}
