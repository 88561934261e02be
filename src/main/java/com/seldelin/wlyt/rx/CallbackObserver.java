/*
 * Adapts an RxJava Observer to a ResultCallback: the subscription and each item are passed on,
 * errors become text through ErrorMessageUtil, and completion is dropped. With a null callback
 * every event is ignored.
 */
package com.seldelin.wlyt.rx;

import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.util.ErrorMessageUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class CallbackObserver<T> implements Observer<T> {
    private final ResultCallback<T> callback;

    public CallbackObserver(ResultCallback<T> callback) {

        this.callback  = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (callback != null) {
            callback.onSubscribe(d);
        }
    }

    /**
     * Runs once per emitted item, so a stream with several items triggers onSuccess several times.
     */
    @Override
    public void onNext(T t) {
        if (callback != null) {
            callback.onSuccess(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (callback != null) {
            callback.onError(ErrorMessageUtil.getErrorMessage(e));
        }
    }

    @Override
    public void onComplete() {

    }
}
