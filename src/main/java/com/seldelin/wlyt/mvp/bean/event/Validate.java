/*
 * Declares no constructor, so validate starts false and pwd null until assigned.
 */
package com.seldelin.wlyt.mvp.bean.event;

/**
 * 验证密码
 */
public class Validate {

    public boolean validate;
    public String pwd;
}
