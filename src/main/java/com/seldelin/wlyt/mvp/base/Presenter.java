/*
 * Lifecycle contract in which a presenter takes a non-null view, then is created and destroyed.
 */
package com.seldelin.wlyt.mvp.base;

import androidx.annotation.NonNull;

/**
 * 接口或定义通用抽象方法
 */
public interface Presenter<V extends BaseView> {

    void attachView(@NonNull V view);

    void onCreate();

    void onDestroy();
}
