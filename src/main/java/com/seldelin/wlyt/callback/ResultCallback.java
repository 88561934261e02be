package com.seldelin.wlyt.callback;

import io.reactivex.disposables.Disposable;

/**
 * Receives the outcome of one request. CallbackObserver passes its subscription handle to
 * onSubscribe.
 */
public interface ResultCallback<T> {
    /**
     * 错误
     *
     * @param msg 错误详情
     */
    void onError(String msg);

    /**
     * 成功
     *
     * @param t 需要返回的结果
     */
    void onSuccess(T t);

    /**
     * 解除RxJava注册
     *
     */
    void onSubscribe(Disposable d);
}
