/*
 * Shows the menu by scrolling the whole view. The menu children are laid out outside its bounds,
 * so scrollX is 0 when closed, menuWidth when a left-swipe row is open and minus menuWidth
 * otherwise. onMeasure sums the menu widths. onInterceptTouchEvent takes over once a horizontal
 * move passes the touch slop, and onTouchEvent drags within those bounds and snaps on release. The
 * static openView is shared by every instance and tracks the row last opened, which autoClose
 * shuts.
 */
package com.welravia.baselibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * A list row: the first child is the content, the other children form a menu beside it that a
 * horizontal swipe reveals. With leftSwipe the menu sits on the right and a swipe to the left
 * opens it; otherwise it sits on the left. With ios, a tap on an open row's content closes the
 * menu instead of reaching the content. With autoClose, opening this row closes the row that was
 * open before.
 */
public class SwipeMenuView extends ViewGroup {

    /**
     * Static, so one value serves all rows in the process; it is cleared on close and on detach so
     * it does not hold a removed row.
     */
    private static SwipeMenuView openView;

    private boolean ios = true;
    private boolean leftSwipe = true;
    private boolean swipeEnabled = true;
    private boolean autoClose;

    private final int touchSlop;
    private int menuWidth;
    private float downX;
    private float lastX;
    /**
     * True once a move in this gesture passes touchSlop; reset on down and on up or cancel.
     */
    private boolean dragging;

    public SwipeMenuView(Context context) {
        this(context, null);
    }

    public SwipeMenuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public SwipeMenuView setIos(boolean ios) {
        this.ios = ios;
        return this;
    }

    public SwipeMenuView setLeftSwipe(boolean leftSwipe) {
        this.leftSwipe = leftSwipe;
        // The menu moves to the other side on the next layout.
        requestLayout();
        return this;
    }

    public SwipeMenuView setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
        return this;
    }

    public SwipeMenuView setAutoClose(boolean autoClose) {
        this.autoClose = autoClose;
        return this;
    }

    public boolean isOpen() {
        return getScrollX() != 0;
    }

    public void close() {
        scrollTo(0, 0);
        if (openView == this) {
            openView = null;
        }
    }

    private void open() {
        if (autoClose && openView != null && openView != this) {
            openView.close();
        }
        // A positive scroll moves the content left and shows a menu laid out past the right edge;
        // a negative scroll shows one laid out left of 0.
        scrollTo(leftSwipe ? menuWidth : -menuWidth, 0);
        openView = this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        // Reset on each pass because the menu children may have changed since the last measure.
        menuWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (i == 0) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                width = child.getMeasuredWidth();
                height = child.getMeasuredHeight();
            } else {
                // Menu children get the width they ask for, unbounded, and exactly the content's
                // height; if the content is GONE that height is 0.
                child.measure(getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0,
                        child.getLayoutParams().width), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
                menuWidth += child.getMeasuredWidth();
            }
        }
        // The menu widths are left out, so the view is only as wide as its content and the menu
        // lies outside it.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        // Example with leftSwipe, width 300 and two 80-wide menu children: they go at 300..380 and
        // 380..460, and menuWidth 160 is reached by scrollX 160. Without leftSwipe they go at
        // -80..0 and -160..-80.
        int x = leftSwipe ? width : 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (i == 0) {
                child.layout(0, 0, width, height);
            } else if (leftSwipe) {
                child.layout(x, 0, x + child.getMeasuredWidth(), height);
                x += child.getMeasuredWidth();
            } else {
                child.layout(x - child.getMeasuredWidth(), 0, x, height);
                x -= child.getMeasuredWidth();
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnabled) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                dragging = false;
                // The content shows between 0 and getWidth() in view coordinates minus the scroll.
                float onContent = ev.getX() + getScrollX();
                // Returning true takes the down away from the content, so the tap only closes the
                // menu.
                if (ios && isOpen() && onContent >= 0 && onContent < getWidth()) {
                    close();
                    return true;
                }
                return false;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    // Asks the parent list not to intercept, so a vertical scroller does not take
                    // over the rest of a horizontal drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnabled) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                // The drag can also start here, because when no child took the down the moves come
                // straight to this method without passing the intercept.
                if (!dragging && Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    int min = leftSwipe ? 0 : -menuWidth;
                    int max = leftSwipe ? menuWidth : 0;
                    // A finger moving left lowers the x value and raises scrollX. Example: scrollX
                    // 40, lastX 200, x 180 gives 60, then clamped to 0..menuWidth with leftSwipe.
                    int x = (int) (getScrollX() + lastX - ev.getX());
                    scrollTo(Math.max(min, Math.min(max, x)), 0);
                }
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A tap without a drag leaves the scroll where it was.
                if (dragging) {
                    // Settles to whichever side is nearer.
                    if (Math.abs(getScrollX()) > menuWidth / 2) {
                        // Example: with menuWidth 160, a release at scrollX 90 opens, while one at
                        // 80 closes because 80 is not above 80.
                        open();
                    } else {
                        close();
                    }
                }
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (openView == this) {
            openView = null;
        }
        super.onDetachedFromWindow();
    }
}
