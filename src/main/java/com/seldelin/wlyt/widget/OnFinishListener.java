/*
 * Callback run when a countdown view displays zero.
 */
package com.seldelin.wlyt.widget;

/**
 * 倒计时完成事件监听接口
 */
public interface OnFinishListener {
    void onFinish();
}
