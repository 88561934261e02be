package com.seldelin.wlyt.mvp.bean.event;

/**
 * 更新发票状态通知
 */
public class RefreshReceipt {
}
