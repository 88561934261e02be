package com.seldelin.wlyt.mvp.bean.event;

/**
 * 刷新库存列表通知
 */
public class RefreshRepertoryList {
}
