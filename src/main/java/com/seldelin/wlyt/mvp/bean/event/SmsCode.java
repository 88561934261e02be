/*
 * Carries one verification code string, stored as passed to the constructor.
 */
package com.seldelin.wlyt.mvp.bean.event;

/**
 * 验证码
 */
public class SmsCode {

    public String code;

    public SmsCode(String code) {
        this.code = code;
    }
}
