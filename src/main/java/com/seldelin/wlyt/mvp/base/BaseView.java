/*
 * Hooks that every view shares: showing a message text and showing or hiding a progress indicator.
 */
package com.seldelin.wlyt.mvp.base;

/**
 * 接口或定义通用抽象方法
 */
public interface BaseView {

    void showMsg(String msg);

    void showProgress(String msg);

    void hideProgress();
}
