// Stand-in for MVPArms (not served): binds an Rx stream to the lifecycle of the view's activity or
// fragment (jess BaseActivity / BaseFragment are rxlifecycle2 LifecycleProviders).
package com.jess.arms.utils;

import android.support.annotation.NonNull;

import com.jess.arms.mvp.IView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;

public final class RxLifecycleUtils {
    private RxLifecycleUtils() {
    }

    public static <T> LifecycleTransformer<T> bindToLifecycle(@NonNull IView view) {
        if (!(view instanceof LifecycleProvider)) {
            throw new IllegalArgumentException("view isn't a LifecycleProvider");
        }
        return ((LifecycleProvider<?>) view).bindToLifecycle();
    }
}
