// Stand-in for RxErrorHandler (not served): an Observer whose onError hands the error to the app's
// RxErrorHandler (and so to its ResponseErrorListener). Subclasses implement onNext.
package me.jessyan.rxerrorhandler.handler;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public abstract class ErrorHandleSubscriber<T> implements Observer<T> {

    public ErrorHandleSubscriber() {
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(@NonNull Throwable t) {
        t.printStackTrace();
        RxErrorHandler handler = RxErrorHandler.getInstance();
        if (handler != null) {
            handler.handleError(t);
        }
    }
}
