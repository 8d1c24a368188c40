/*
 * Lays out a two-position selection indicator made of five children. Two round dots sit at the
 * ends, a bar-shaped selectedIndicator lies between them, and two expanding dots are stacked on
 * the round ones, all sized from dotSize and spacing. Measuring sums the two dot widths, dotSize
 * and padding, and onLayout places the dots left and right with the bar overlapping both.
 * createAnimator shows the indicator by stretching each expanding dot toward the other and scaling
 * the bar in. createSlideAnimator moves one dot onto the selected one and collapses the bar toward
 * it, and end listeners restore visibility, scale, pivot and translation so the views can be
 * animated again.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.annotation.Px;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class IndicatorLayout extends ViewGroup {

    /**
     * Rectangle drawable used as the bar's image. Its colour follows setDotColor, and its
     * intrinsic size is set by setDotSize and setRadius.
     */
    @NonNull
    private final ShapeDrawable background = new ShapeDrawable(new RectShape());
    /**
     * Horizontal length in pixels that the bar spans between the dots, default 9dp rounded. It
     * widens the bar and pushes the second dot right in onLayout.
     */
    @Px
    private int dotSize;
    @NonNull
    private final IndicatorDotView firstDot;
    @NonNull
    private final IndicatorDotView secondDot;
    /**
     * Copies stacked on the plain dots that stretch toward each other during createAnimator and
     * are hidden again when it ends.
     */
    @NonNull
    private final ExpandingDotView firstExpandingDot;
    @NonNull
    private final ExpandingDotView secondExpandingDot;
    @NonNull
    private final ImageView selectedIndicator;
    /**
     * Serves both as the dots' radius (passed to setRadius) and as the horizontal step in
     * onLayout, default 3dp rounded.
     */
    @Px
    private int spacing;

    /**
     * Builds the five children, points the bar at the background drawable and applies the defaults
     * through initViews. At density 3.0, dotSize is (int) 27.5 = 27 and spacing is (int) 9.5 = 9.
     */
    IndicatorLayout(@NonNull Context context) {
        super(context);
        float densityDpi = context.getResources().getDisplayMetrics().density;
        this.dotSize = (int) (9.0F * densityDpi + 0.5);
        this.spacing = (int) ((float) 3 * densityDpi + 0.5);
        this.firstDot = new IndicatorDotView(context);
        this.secondDot = new IndicatorDotView(context);
        this.firstExpandingDot = new ExpandingDotView(context);
        this.secondExpandingDot = new ExpandingDotView(context);
        this.selectedIndicator = new ImageView(context);
        this.selectedIndicator.setImageDrawable(this.background);
        this.initViews(Color.LTGRAY);
    }

    /**
     * Runs the default constructor first, then assigns both fields before calling the setters.
     * This way setDotSize already sees the new spacing when it sizes the bar.
     */
    public IndicatorLayout(@NonNull Context context, @ColorInt int dotColor, @Px int dotSize, @Px int spacing) {
        this(context);
        this.dotSize = dotSize;
        this.spacing = spacing;
        this.setDotColor(dotColor);
        this.setDotSize(dotSize);
        this.setRadius(spacing);
    }

    /**
     * The order of addView fixes drawing order: the expanding dots draw above the plain dots and
     * the bar above all of them. The bar starts GONE until createShowAnimator makes it visible.
     */
    private void initViews(@ColorInt int dotColor) {
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(-2, -2);
        this.addView(this.firstDot, -1, lp);
        this.addView(this.secondDot, -1, lp);
        this.addView(this.firstExpandingDot, -1, lp);
        this.addView(this.secondExpandingDot, -1, lp);
        this.addView(this.selectedIndicator, -1, lp);
        this.selectedIndicator.setVisibility(GONE);
        this.setDotColor(dotColor);
        this.setDotSize(this.dotSize);
        this.setRadius(this.spacing);
    }

    /**
     * With spacing s, dotSize d and left padding pl, the first dots take pl to pl+2s, the bar pl+s
     * to pl+3s+d and the second dots pl+2s+d to pl+4s+d, all 2s tall. For example, s=9, d=27 and
     * pl=0 give 0–18, 9–54 and 45–63, so the bar covers half of each dot.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int indicatorWidth = this.spacing * 2;
        int top = this.getPaddingTop();
        int bottom = top + indicatorWidth;
        int left = this.getPaddingLeft();
        int right = left + indicatorWidth;
        this.firstDot.layout(left, top, right, bottom);
        this.firstExpandingDot.layout(left, top, right, bottom);
        left += this.spacing;
        right = left + this.dotSize + indicatorWidth;
        this.selectedIndicator.layout(left, top, right, bottom);
        left += this.spacing + this.dotSize;
        right = left + indicatorWidth;
        this.secondDot.layout(left, top, right, bottom);
        this.secondExpandingDot.layout(left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int horizontalPadding = this.getPaddingLeft() + this.getPaddingRight();
        // Children are measured as wrap_content within the parent's spec minus padding, so each
        // dot reports its drawable's intrinsic size.
        int width = getChildMeasureSpec(widthMeasureSpec, horizontalPadding, -2);
        int heightPadding = this.getPaddingTop() + this.getPaddingBottom();
        int height = getChildMeasureSpec(heightMeasureSpec, heightPadding, -2);
        this.firstDot.measure(width, height);
        this.firstExpandingDot.measure(width, height);
        this.secondDot.measure(width, height);
        this.secondExpandingDot.measure(width, height);
        this.selectedIndicator.measure(width, height);
        int containerWidth;
        // Unless the width is exact, it is two dot widths plus dotSize plus padding, but no less
        // than the minimum width. With 18-pixel dots and dotSize 27 that gives 63, the same right
        // edge onLayout uses.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            containerWidth = MeasureSpec.getSize(widthMeasureSpec);
        } else {
            int dotWidth = this.firstDot.getMeasuredWidth() + this.secondDot.getMeasuredWidth();
            containerWidth = Math.max(ViewCompat.getMinimumWidth(this), dotWidth + this.dotSize + horizontalPadding);
        }

        int containerHeight;
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            containerHeight = MeasureSpec.getSize(heightMeasureSpec);
        } else {
            int dotHeight = this.firstDot.getMeasuredHeight();
            containerHeight = Math.max(ViewCompat.getMinimumHeight(this), dotHeight + heightPadding);
        }

        // Only the height is reconciled with its spec here, carrying the first dot's measured
        // state bits.
        containerHeight = ViewCompat.resolveSizeAndState(containerHeight, heightMeasureSpec, ViewCompat.getMeasuredHeightAndState(this.firstDot));
        this.setMeasuredDimension(containerWidth, containerHeight);
    }

    void setDotColor(@ColorInt int color) {
        this.firstDot.setColor(color);
        this.secondDot.setColor(color);
        this.firstExpandingDot.setColor(color);
        this.secondExpandingDot.setColor(color);
        this.background.getPaint().setColor(color);
        this.invalidate();
    }

    /**
     * Sets the bar's intrinsic width to dotSize plus two spacings and requests a layout so
     * onMeasure and onLayout use the new size.
     */
    void setDotSize(@Px int dotSize) {
        this.dotSize = dotSize;
        this.background.setIntrinsicWidth(this.dotSize + 2 * this.spacing);
        this.invalidate();
        this.requestLayout();
    }

    /**
     * Gives every dot this radius and sizes the bar to dotSize plus the diameter wide and one
     * diameter tall. Callers pass spacing, so the bar is as tall as the dots.
     */
    void setRadius(@Px int radius) {
        this.firstDot.setRadius(radius);
        this.secondDot.setRadius(radius);
        this.firstExpandingDot.setRadius(radius);
        this.secondExpandingDot.setRadius(radius);
        int diameter = radius * 2;
        this.background.setIntrinsicWidth(this.dotSize + diameter);
        this.background.setIntrinsicHeight(diameter);
        this.invalidate();
        this.requestLayout();
    }

    /**
     * Each expanding dot's rect is mapped into the other dot's coordinates. If the mapped centre
     * is negative the near edge is chosen, otherwise the far edge, and that point becomes the
     * scale target of the other dot. All three animations run together, and both plain dots become
     * visible when the set starts.
     */
    @NonNull
    public Animator createAnimator() {
        Rect firstRect = this.computeRect(this.firstExpandingDot, this.secondExpandingDot);
        Rect secondRect = this.computeRect(this.secondExpandingDot, this.firstExpandingDot);
        // In the layout example the second dot's rect in the first dot's coordinates has a
        // positive centre, so the first dot stretches toward its right edge, x = 63.
        int firstX = secondRect.centerX() < 0 ? secondRect.left : secondRect.right;
        int firstY = secondRect.centerY() < 0 ? secondRect.top : secondRect.bottom;
        int secondX = firstRect.centerX() < 0 ? firstRect.left : firstRect.right;
        int secondY = firstRect.centerY() < 0 ? firstRect.top : firstRect.bottom;
        Animator firstExpandAnimator = this.firstExpandingDot.createExpandAnimator(150L, (float) firstX, (float) firstY);
        Animator secondExpandAnimator = this.secondExpandingDot.createExpandAnimator(150L, (float) secondX, (float) secondY);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(firstExpandAnimator, secondExpandAnimator, this.createShowAnimator());
        animatorSet.addListener(new AnimatorListenerAdapter() {
            public void onAnimationStart(Animator animation) {
                IndicatorLayout.this.firstDot.setVisibility(VISIBLE);
                IndicatorLayout.this.secondDot.setVisibility(VISIBLE);
            }
        });
        return animatorSet;
    }

    /**
     * Scales the bar vertically from 0 to 1 over 37 ms after a 37 ms delay. The bar is made
     * visible only once the animation starts, so it is not seen at full height during the delay.
     */
    @NonNull
    private Animator createShowAnimator() {

        Animator selectedIndicatorAnimator;
        if (Build.VERSION.SDK_INT >= 14) {
            PropertyValuesHolder holderY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.0F, 1.0F);
            selectedIndicatorAnimator = ObjectAnimator.ofPropertyValuesHolder(this.selectedIndicator, holderY);
        } else {
            selectedIndicatorAnimator = ObjectAnimator.ofFloat(this.selectedIndicator, "scaleY", new float[]{0.0F, 1.0F});
        }

        selectedIndicatorAnimator.setStartDelay(37L);
        selectedIndicatorAnimator.setDuration(37L);
        selectedIndicatorAnimator.addListener(new AnimatorListenerAdapter() {
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                IndicatorLayout.this.selectedIndicator.setVisibility(VISIBLE);
            }
        });
        return selectedIndicatorAnimator;
    }

    /**
     * Returns view's drawing rect expressed in other's coordinates, converting through this
     * layout. Both arguments are children of this layout.
     */
    @NonNull
    private Rect computeRect(@NonNull View view, @NonNull View other) {
        Rect rect = new Rect();
        view.getDrawingRect(rect);
        this.offsetDescendantRectToMyCoords(view, rect);
        this.offsetRectIntoDescendantCoords(other, rect);
        return rect;
    }

    /**
     * Position 0 slides the second dot onto the first, and position 1 slides the first dot onto
     * the second. Any other value passes the second dot as both arguments.
     */
    @NonNull
    public Animator createSlideAnimator(int position) {
        IndicatorDotView dotView = position == 1 ? this.firstDot : this.secondDot;
        IndicatorDotView selectedDotView = position == 0 ? this.firstDot : this.secondDot;
        return this.createMoveAnimator(dotView, selectedDotView);
    }

    @NonNull
    private Animator createMoveAnimator(@NonNull final IndicatorDotView dot, @NonNull final IndicatorDotView selectedDot) {
        // The selected dot's rect in the moving dot's coordinates gives the translation. For
        // example, moving the second dot at 45 onto the first at 0 gives left = -45.
        Rect dotRect = this.computeRect(selectedDot, dot);
        Animator dotAnimator = this.createDotAnimator(dot, (float) dotRect.left, (float) dotRect.top, 100L);
        Rect indicatorRect = this.computeRect(selectedDot, this.selectedIndicator);
        // The bar's pivot goes to the edge nearest the selected dot. The first dot's centre maps
        // to 0 in bar coordinates, giving pivot 0, while the second dot's maps to 45, giving the
        // bar width.
        float pivotX = indicatorRect.centerX() <= 0 ? 0.0F : (float) this.selectedIndicator.getWidth();
        float pivotY = indicatorRect.centerY() > 0 ? (float) this.selectedIndicator.getHeight() : 0.0F;
        Animator indicatorAnimator = this.createIndicatorAnimator(pivotX, pivotY, 100L);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(dotAnimator, indicatorAnimator);
        return animatorSet;
    }

    /**
     * The start translation is read before the animator runs. At the end the dot is hidden and
     * moved back, so the next slide starts from its layout position.
     */
    @NonNull
    private Animator createDotAnimator(@NonNull final IndicatorDotView dot, float x, float y, long duration) {
        Animator dotAnimator = dot.createTranslateAnimator(x, y, duration);
        final float dotX = dot.getTranslationX();
        final float dotY = dot.getTranslationY();
        dotAnimator.addListener(new AnimatorListenerAdapter() {
            public void onAnimationEnd(Animator animation) {
                dot.setVisibility(View.INVISIBLE);
                dot.setTranslationX(dotX);
                dot.setTranslationY(dotY);
            }
        });
        return dotAnimator;
    }

    /**
     * Shrinks the bar from scale 1 to 0 over duration, moving its pivot to the clamped point at
     * start so it collapses toward that point. At the end it is hidden and reset to scale 1.
     */
    @NonNull
    private Animator createIndicatorAnimator(float x, float y, long duration) {
        Animator indicatorAnimator = createScaleAnimator(this.selectedIndicator, 1.0F, 0.0F, 1.0F);
        final float pivotX = getPivotX();
        final float pivotY = getPivotY();
        // Clamping keeps the pivot inside the bar; on a 45-wide bar, x=45 stays 45 and -10 becomes
        // 0.
        final float clampedX = Math.max(0.0F, Math.min(x, (float) this.selectedIndicator.getWidth()));
        final float clampedY = Math.max(0.0F, Math.min(y, (float) this.selectedIndicator.getHeight()));
        indicatorAnimator.addListener(new AnimatorListenerAdapter() {
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                IndicatorLayout.this.selectedIndicator.setPivotX(clampedX);
                IndicatorLayout.this.selectedIndicator.setPivotY(clampedY);
            }

            public void onAnimationEnd(Animator animation) {
                IndicatorLayout.this.selectedIndicator.setVisibility(INVISIBLE);
                IndicatorLayout.this.selectedIndicator.setScaleX(1.0F);
                IndicatorLayout.this.selectedIndicator.setScaleY(1.0F);
                IndicatorLayout.this.selectedIndicator.setPivotX(pivotX);
                IndicatorLayout.this.selectedIndicator.setPivotY(pivotY);
            }
        });
        indicatorAnimator.setDuration(duration);
        return indicatorAnimator;
    }

    /**
     * Animates scaleX from initScale to scaleX and scaleY from initScale to scaleY at the same
     * time. It is static so ExpandingDotView can share it.
     */
    @NonNull
    private static Animator createScaleAnimator(View view, float initScale, float scaleX, float scaleY) {
        Animator scaleAnimator;
        if (Build.VERSION.SDK_INT >= 14) {
            PropertyValuesHolder holderX = PropertyValuesHolder.ofFloat(View.SCALE_X, initScale, scaleX);
            PropertyValuesHolder holderY = PropertyValuesHolder.ofFloat(View.SCALE_Y, initScale, scaleY);
            scaleAnimator = ObjectAnimator.ofPropertyValuesHolder(view, holderX, holderY);
        } else {
            ObjectAnimator animatorX = ObjectAnimator.ofFloat(view, "scaleX", new float[]{initScale, scaleX});
            ObjectAnimator animatorY = ObjectAnimator.ofFloat(view, "scaleY", new float[]{initScale, scaleY});
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(animatorX, animatorY);
            scaleAnimator = animatorSet;
        }
        return scaleAnimator;
    }

    /**
     * A dot that can stretch from a chosen pivot toward a point given in its own coordinates.
     */
    static class ExpandingDotView extends IndicatorDotView {

        ExpandingDotView(@NonNull Context context) {
            super(context);
        }

        @NonNull
        Animator createExpandAnimator(long duration, final float toX, final float toY) {
            // 判断X轴正负向
            final float toScaleX = Math.abs(toX) + (toX < 0 ? getWidth() : 0);
            // 判断Y轴正负向
            final float toScaleY = Math.abs(toY) + (toY < 0 ? getHeight() : 0);
            // The scale target is the distance to the point over the view size. toX=63 on an
            // 18-wide dot gives 63/18 = 3.5. At the end the view is hidden and unscaled, so the
            // stretched shape never stays on screen.
            final Animator animator = createScaleAnimator(this,
                    1f,
                    toScaleX / getWidth(),
                    toScaleY / getHeight());
            animator.setDuration(duration);
            // 记录当前视图的旋转点
            final float startPivotX = getPivotX();
            final float startPivotY = getPivotY();
            // 视图显示时，将自身动画原点 更改为指定原点toX，toY，作为动画原点
            // 视图隐藏时，将自身动画原点更改为当前视图原点
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    setVisibility(View.VISIBLE);
                    setPivotPosition(toX, toY);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    setVisibility(View.INVISIBLE);
                    setScaleX(1f);
                    setScaleY(1f);
                    setPivotPosition(startPivotX, startPivotY);
                }
            });
            return animator;
        }

        /**
         * 设置动画原点位置（toX，toY）= 总长度-（toX，toY）
         */
        private void setPivotPosition(float toX, float toY) {
            // The pivot is the width minus toX clamped to 0..width. toX=63 on an 18-wide dot
            // clamps to 18, giving pivot 0, so the dot grows rightward toward the target. A toX of
            // 0 or less gives the right edge, so it grows leftward.
            final float pivotX = getWidth() - Math.max(0, Math.min(toX, getWidth()));
            final float pivotY = getHeight() - Math.max(0, Math.min(toY, getHeight()));
            setPivotX(pivotX);
            setPivotY(pivotY);
        }
    }
}
