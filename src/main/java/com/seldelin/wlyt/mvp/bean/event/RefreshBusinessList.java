package com.seldelin.wlyt.mvp.bean.event;

/**
 * 刷新业务列表通知
 */
public class RefreshBusinessList {
}
