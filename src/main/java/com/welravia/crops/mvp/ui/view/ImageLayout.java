/*
 * Lays out image thumbnails from a list of paths, with the first three on one row and the rest on
 * a second row. setData clears the old children, builds one or two row layouts, and adds a
 * fixed-size ImageView for each path. Each view loads its image through the shared Glide loader.
 * Tapping a thumbnail opens PictureSelector's external preview over the whole list, starting at
 * that thumbnail's index.
 */
package com.welravia.crops.mvp.ui.view;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.welravia.crops.R;
import com.welravia.crops.app.loader.GlideImageLoader;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import unnamed.ImageLoaderManager;
import com.luck.picture.lib.PictureSelector;
import unnamed.ScreenUtils;
import unnamed.StringUtils;
import unnamed.UrlUtil;

public class ImageLayout extends LinearLayout {

    /**
     * Rebuilt on every setData call, with one element when there are three images or fewer and two
     * otherwise.
     */
    private LinearLayout[] linearLayouts;

    private GlideImageLoader mGlideImageLoader;

    public ImageLayout(Context context) {
        super(context);
        initView();
    }

    public ImageLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ImageLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ImageLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        setOrientation(VERTICAL);
        // The cast throws if the manager's default loader is not a GlideImageLoader.
        mGlideImageLoader = (GlideImageLoader) ImageLoaderManager.getInstance().getDefaultImageLoader();
    }

    public void clear() {
        removeAllViews();
    }

    public void setData(List<String> ids) {
        // When StringUtils.isEmpty reports the list empty, the method returns before
        // removeAllViews, so the earlier thumbnails stay.
        if (StringUtils.isEmpty(ids))
            return;
        List<LocalMedia> medias = browseImageData(ids);
        removeAllViews();
        int totalNum = ids.size();
        int lines = 1;
        // For example, 5 paths give two rows, with indexes 0–2 on the first and 3–4 on the second.
        // 8 paths put 5 on the second row, since row length is not capped.
        if (totalNum > 3) {
            lines = 2;
        }
        linearLayouts = new LinearLayout[lines];
        for (int i = 0; i < lines; i++) {
            linearLayouts[i] = new LinearLayout(getContext());
            addView(linearLayouts[i]);
        }
        // One LayoutParams instance is shared by every thumbnail. Its size depends only on the
        // screen, because both calculate methods ignore their argument.
        LinearLayout.LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        layoutParams.height = calculateHeight(totalNum);
        layoutParams.width = calculateWidth(totalNum);
        // Margins are raw pixel values, not dp.
        layoutParams.setMargins(0, 5, 10, 5);
        for (int i = 0; i < ids.size(); i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setLayoutParams(layoutParams);
            String imgUrl = ids.get(i);
            // An empty path gets the default icon as a background, with no load started.
            if (!StringUtils.isEmpty(imgUrl)) {
                mGlideImageLoader.displayImage(getContext().getApplicationContext()
                        , UrlUtil.toFullUrl(imgUrl), imageView, R.mipmap.default_icon);
            } else {
                imageView.setBackgroundResource(R.mipmap.default_icon);
            }
            // The listener gets the full media list and this thumbnail's index, so the preview
            // opens at the tapped image.
            imageView.setOnClickListener(new PreviewClickListener(getContext(), medias, i));
            if (i <= 2) {
                linearLayouts[0].addView(imageView);
            } else {
                linearLayouts[1].addView(imageView);
            }
        }
    }

    /**
     * 根据屏幕宽高自动适配具体数字表示的宽高
     */
    private int calculateHeight(int size) {
        // Integer arithmetic: a 1920 px tall screen gives 1920 * 5 / 57 = 168 px.
        int height = ScreenUtils.getScreenHeight() * 5 / 57;
        return height;
    }

    private int calculateWidth(int size) {
        // A 1080 px wide screen gives 1080 * 13 / 54 = 260 px.
        int width = ScreenUtils.getScreenWidth() * 13 / 54;
        return width;
    }

    /**
     * Builds one LocalMedia per path, empty paths included, so each index matches the thumbnail
     * built at that index.
     */
    private List<LocalMedia> browseImageData(List<String> ids) {
        List<LocalMedia> medias = new ArrayList<>();
        for (int i = 0; i < ids.size(); i++) {
            LocalMedia media = new LocalMedia();
            media.setPath(UrlUtil.toFullUrl(ids.get(i)));
            medias.add(media);
        }
        return medias;
    }

    /**
     * Holds the data the preview needs. The stored context must be an Activity, or the cast in
     * onClick throws.
     */
    static class PreviewClickListener implements View.OnClickListener {

        private List<LocalMedia> mediaList;
        private int position;
        private Context ctx;

        public PreviewClickListener(Context ctx, List<LocalMedia> medias, int position) {
            this.position = position;
            this.ctx = ctx;
            this.mediaList = medias;
        }

        @Override
        public void onClick(View v) {
            // Opens the preview at position over the whole list, styled with the default picture
            // theme.
            PictureSelector.create((Activity) ctx).themeStyle(R.style.picture_default_style).openExternalPreview(position, mediaList);
        }
    }
}
