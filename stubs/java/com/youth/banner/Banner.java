// Stand-in for Banner 1.x (not served): Banner, an auto-playing ViewPager of images with circle indicators and a title bar.
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {
    private final ViewPager viewPager;
    private final LinearLayout bottomBar;
    private final TextView titleView;
    private final LinearLayout indicators;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<View> imageViews = new ArrayList<>();

    private List<?> imageUrls = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private ImageLoader imageLoader;
    private OnBannerListener listener;
    private int bannerStyle;
    private int indicatorGravity = Gravity.CENTER;
    private int delayTime = 2000;

    private final Runnable task = new Runnable() {
        @Override
        public void run() {
            int count = imageViews.size();
            if (count > 1) {
                // Because of the modulo, auto play moves from the last page back to the first by
                // scrolling across every page between; the library pads its pager so that it wraps
                // forward without end.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count);
                handler.postDelayed(task, delayTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        float dp = getResources().getDisplayMetrics().density;
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        bottomBar = new LinearLayout(context);
        bottomBar.setGravity(Gravity.CENTER_VERTICAL);
        bottomBar.setPadding((int) (10 * dp), 0, (int) (10 * dp), 0);
        addView(bottomBar, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (30 * dp), Gravity.BOTTOM));
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setSingleLine(true);
        bottomBar.addView(titleView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        indicators = new LinearLayout(context);
        bottomBar.addView(indicators);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPage(position);
            }
        });
    }

    public Banner setIndicatorGravity(int type) {
        // Only RIGHT is kept here, and any other value, LEFT included, centres the dots; the
        // library can also place them on the left.
        indicatorGravity = type == BannerConfig.RIGHT ? Gravity.RIGHT : Gravity.CENTER;
        return this;
    }

    public Banner setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
        return this;
    }

    public Banner setBannerAnimation(Class<? extends ViewPager.PageTransformer> transformer) {
        try {
            viewPager.setPageTransformer(true, transformer.getDeclaredConstructor().newInstance());
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    public Banner setImages(List<?> imageUrls) {
        this.imageUrls = imageUrls;
        return this;
    }

    public Banner setBannerTitles(List<String> titles) {
        this.titles = titles;
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    /** Builds the pages and indicators from what was set, then starts auto play. */
    public Banner start() {
        float dp = getResources().getDisplayMetrics().density;
        imageViews.clear();
        indicators.removeAllViews();
        for (int i = 0; i < imageUrls.size(); i++) {
            final int position = i;
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageLoader.displayImage(getContext(), imageUrls.get(i), imageView);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.OnBannerClick(position);
                }
            });
            imageViews.add(imageView);
            View dot = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int) (6 * dp), (int) (6 * dp));
            lp.leftMargin = (int) (3 * dp);
            lp.rightMargin = (int) (3 * dp);
            indicators.addView(dot, lp);
        }
        // Only CIRCLE_INDICATOR_TITLE is told apart; every other style, including the library's
        // numeric and no-indicator ones, gets circle dots and no title.
        boolean showTitle = bannerStyle == BannerConfig.CIRCLE_INDICATOR_TITLE;
        titleView.setVisibility(showTitle ? VISIBLE : GONE);
        bottomBar.setBackgroundColor(showTitle ? 0x44000000 : Color.TRANSPARENT);
        ((LinearLayout.LayoutParams) titleView.getLayoutParams()).weight = showTitle ? 1f : 0f;
        bottomBar.setGravity(Gravity.CENTER_VERTICAL | (showTitle ? Gravity.RIGHT : indicatorGravity));
        indicators.setVisibility(imageViews.size() > 1 ? VISIBLE : GONE);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imageViews.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(imageViews.get(position));
                return imageViews.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        showPage(0);
        startAutoPlay();
        return this;
    }

    private void showPage(int position) {
        for (int i = 0; i < indicators.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == position ? Color.WHITE : 0x88FFFFFF);
            indicators.getChildAt(i).setBackground(dot);
        }
        // A page without a title shows empty text here, whereas the library throws at start in a
        // title style when the number of titles and images differ.
        titleView.setText(position < titles.size() ? titles.get(position) : "");
    }

    public void startAutoPlay() {
        handler.removeCallbacks(task);
        handler.postDelayed(task, delayTime);
    }

    public void stopAutoPlay() {
        handler.removeCallbacks(task);
    }

    /** Holding a page pauses auto play; letting go resumes it. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            stopAutoPlay();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startAutoPlay();
        }
        return super.dispatchTouchEvent(ev);
    }
}
