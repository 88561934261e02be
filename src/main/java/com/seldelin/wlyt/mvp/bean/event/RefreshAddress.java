package com.seldelin.wlyt.mvp.bean.event;

/**
 * 刷新地址通知
 */
public class RefreshAddress {
}
