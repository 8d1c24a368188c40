// Stand-in for LoadSir (not served): the FrameLayout that takes the registered view's place. It
// holds that view (child 0) and shows at most one callback view over it (child 1).
package com.kingja.loadsir.core;

import android.content.Context;
import android.os.Looper;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.HashMap;
import java.util.Map;

public class LoadLayout extends FrameLayout {
    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();
    private Class<? extends Callback> currentCallback = SuccessCallback.class;

    public LoadLayout(Context context) {
        super(context);
    }

    void addCallback(Callback callback) {
        callbacks.put(callback.getClass(), callback);
    }

    public Class<? extends Callback> getCurrentCallback() {
        return currentCallback;
    }

    public void setCallBack(Class<? extends Callback> callback, Transport transport) {
        transport.order(getContext(), obtain(callback).obtainRootView(getContext()));
    }

    public void showCallback(final Class<? extends Callback> status) {
        if (status != SuccessCallback.class) {
            obtain(status);
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            post(() -> showCallback(status));
            return;
        }
        if (status == currentCallback) {
            return;
        }
        if (getChildCount() > 1) {
            removeViewAt(1);
        }
        // The content view is hidden under every other callback here, whereas LoadSir keeps it
        // visible under a callback whose setSuccessVisible was set.
        getChildAt(0).setVisibility(status == SuccessCallback.class ? VISIBLE : INVISIBLE);
        if (status != SuccessCallback.class) {
            addView(callbacks.get(status).obtainRootView(getContext()));
        }
        currentCallback = status;
    }

    private Callback obtain(Class<? extends Callback> callback) {
        Callback found = callbacks.get(callback);
        if (found == null) {
            throw new IllegalArgumentException("The Callback (" + callback.getName() + ") is nonexistent.");
        }
        return found;
    }
}
