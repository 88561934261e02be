package com.seldelin.wlyt.rx;

import d.a.r;
import d.a.x.c.a_2;

/**
 * Gives every stream the same thread setup: subscribe and unsubscribe on one scheduler, results on
 * another.
 */
public class RxSchedulers {
    /**
     * 统一线程处理
     */
    public static <T> r<T, T> applySchedulers() {
        return via -> via
                .unsubscribeOn(d.a.f0.a_2.a()).subscribeOn(d.a.f0.a_2.a())
                .observeOn(a_2.a());
    }
}
