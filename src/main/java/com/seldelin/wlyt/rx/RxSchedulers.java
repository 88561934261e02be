/*
 * Supplies a transformer for compose() that runs subscription and disposal on the computation
 * scheduler and delivers results on the Android main thread.
 */
package com.seldelin.wlyt.rx;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class RxSchedulers {
    /**
     * 统一线程处理
     */
    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return via -> via
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.computation()).subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
