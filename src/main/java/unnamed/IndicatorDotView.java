/*
 * Draws a filled oval dot as an ImageView whose image is a ShapeDrawable sized from a radius and
 * coloured from styled attributes or setters. It also builds animators that reveal the dot or
 * slide it. The constructor reads dotRadius and dotColor, applies them through setRadius and
 * setColor, then installs the drawable. The stored radius is shared with the reveal animator, so
 * the circular reveal ends exactly at the dot's edge. The appear animator uses a circular reveal,
 * a combined scale, or an AnimatorSet of two scales depending on platform level, and the translate
 * animator starts from the current translation.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.Px;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.widget.ImageView;

import com.welravia.baselibrary.R;

@SuppressLint("AppCompatCustomView")
public class IndicatorDotView extends ImageView {

    /**
     * Dot radius in pixels. setRadius keeps it in step with the drawable's intrinsic size (twice
     * this value), and the circular reveal uses it as its end radius.
     */
    @Px
    private int radius;
    /**
     * The single oval drawable shown as this view's image; colour and size changes are written
     * straight to it.
     */
    @NonNull
    private final ShapeDrawable dotDrawable = new ShapeDrawable(new OvalShape());

    public IndicatorDotView(@NonNull Context context) {
        super(context);
        this.readAttributes(context, null, 0, 0);
    }

    /**
     * Resolves attributes with a default radius of 3dp rounded to pixels and a default colour of
     * light grey. recycle must come after both reads, because the TypedArray cannot be read once
     * recycled.
     */
    private void readAttributes(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IndicatorDotView, defStyleAttr, defStyleRes);
        float densityDpi = this.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest instead of truncating; at density 1.5,
        // 3 * 1.5 + 0.5 = 5.0 gives 5, where truncating 4.5 would give 4.
        int defaultRadius = (int) ((float) 3 * densityDpi + 0.5);
        this.radius = a.getDimensionPixelSize(R.styleable.IndicatorDotView_dotRadius, defaultRadius);
        this.setRadius(this.radius);
        this.setColor(a.getColor(R.styleable.IndicatorDotView_dotColor, Color.LTGRAY));
        a.recycle();
        // Setting the drawable last means the ImageView picks up the intrinsic size that setRadius
        // has already applied.
        this.setImageDrawable(this.dotDrawable);
    }

    /**
     * The diameter becomes the drawable's intrinsic width and height, so a radius of 3 makes the
     * dot measure 6 by 6 pixels when wrapping content. invalidate redraws the view but does not
     * request a new layout.
     */
    public void setRadius(@Px int radius) {
        this.radius = radius;
        int diameter = radius * 2;
        this.dotDrawable.setIntrinsicWidth(diameter);
        this.dotDrawable.setIntrinsicHeight(diameter);
        this.invalidate();
    }

    /**
     * Only changes the paint colour and does not invalidate; IndicatorLayout.setDotColor
     * invalidates after calling this.
     */
    public void setColor(@ColorInt int color) {
        this.dotDrawable.getPaint().setColor(color);
    }

    /**
     * Reveals from the view centre over 100 ms, and the view becomes visible only in
     * onAnimationStart. Width and height are read when this is called, so before layout the centre
     * is taken as 0,0.
     */
    @NonNull
    public Animator createAppearAnimator() {
        final Animator appearAnimator = this.createCircularAnimator(this.getWidth() / 2, this.getHeight() / 2);
        appearAnimator.setDuration(100L);
        appearAnimator.addListener(new AnimatorListenerAdapter() {
            public void onAnimationStart(Animator animation) {
                IndicatorDotView.this.setVisibility(VISIBLE);
            }
        });
        return appearAnimator;
    }

    @NonNull
    private Animator createCircularAnimator(int startX, int startY) {
        Animator circularAnimator;
        // From API 21 this is a true circular reveal from radius 0 to the dot radius. Below that
        // the dot grows from scale 0 to 1 around its pivot instead.
        if (Build.VERSION.SDK_INT >= 21) {
            circularAnimator = ViewAnimationUtils.createCircularReveal(this, startX, startY, 0.0F, (float) this.radius);
        } else if (Build.VERSION.SDK_INT >= 14) {
            PropertyValuesHolder holderX = PropertyValuesHolder.ofFloat(View.SCALE_X, 0.0F, 1.0F);
            PropertyValuesHolder holderY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.0F, 1.0F);
            circularAnimator = ObjectAnimator.ofPropertyValuesHolder(this, holderX, holderY);
        } else {
            ObjectAnimator animatorX = ObjectAnimator.ofFloat(this, "scaleX", new float[]{0.0F, 1.0F});
            ObjectAnimator animatorY = ObjectAnimator.ofFloat(this, "scaleY", new float[]{0.0F, 1.0F});
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(animatorX, animatorY);
            circularAnimator = animatorSet;
        }
        return circularAnimator;
    }

    /**
     * Animates translationX and translationY together from their current values to x and y over
     * duration ms. The start values are captured when the animator is built, not when it starts.
     */
    @NonNull
    public Animator createTranslateAnimator(float x, float y, long duration) {
        Animator translateAnimator;
        float startX = this.getTranslationX();
        float startY = this.getTranslationY();
        if (Build.VERSION.SDK_INT >= 14) {
            PropertyValuesHolder holderX = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, startX, x);
            PropertyValuesHolder holderY = PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, startY, y);
            translateAnimator = ObjectAnimator.ofPropertyValuesHolder(this, holderX, holderY);
        } else {
            ObjectAnimator animatorX = ObjectAnimator.ofFloat(this, "translationX", new float[]{startX, x});
            ObjectAnimator animatorY = ObjectAnimator.ofFloat(this, "translationY", new float[]{startY, y});
            AnimatorSet translateAnimatorSet = new AnimatorSet();
            translateAnimatorSet.playTogether(animatorX, animatorY);
            translateAnimator = translateAnimatorSet;
        }

        translateAnimator.setDuration(duration);
        return translateAnimator;
    }
}
