package com.seldelin.wlyt.mvp.bean.event;

/**
 * 刷新订单通知
 */
public class RefreshOrder {
}
