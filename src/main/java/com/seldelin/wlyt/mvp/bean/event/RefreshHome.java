package com.seldelin.wlyt.mvp.bean.event;

/**
 * 首页刷新通知
 */
public class RefreshHome {
}
