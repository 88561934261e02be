package com.seldelin.wlyt.mvp.bean.event;

/**
 * 刷新用户通知
 */
public class RefreshUser {
}
