/*
 * Holds no data; the declared empty constructor only creates the instance.
 */
package com.seldelin.wlyt.mvp.bean.event;

/**
 * 返回转让页面通知
 */
public class ReturnToTransfer {

    public ReturnToTransfer() {
    }
}
