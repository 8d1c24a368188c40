// Stand-in for RxErrorHandler (not served): hands errors to the app's ResponseErrorListener. The
// app builds one (in the AppComponent); ErrorHandleSubscriber, made without arguments, reaches it
// through getInstance().
package me.jessyan.rxerrorhandler.core;

import android.app.Application;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public final class RxErrorHandler {
    private static volatile RxErrorHandler instance;
    private final Application application;
    private final ResponseErrorListener listener;

    public RxErrorHandler(Application application, ResponseErrorListener listener) {
        this.application = application;
        this.listener = listener;
        instance = this;
    }

    /** The handler built last, or null before the app has built one. */
    public static RxErrorHandler getInstance() {
        return instance;
    }

    public void handleError(Throwable t) {
        if (listener != null) {
            listener.handleResponseError(application, t);
        }
    }
}
