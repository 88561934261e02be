package com.seldelin.wlyt.mvp.bean.event;

/**
 * 设置密码通知
 */
public class SetPwd {

}
