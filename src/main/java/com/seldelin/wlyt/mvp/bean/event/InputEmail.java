/*
 * Carries one email string, stored exactly as passed to the constructor.
 */
package com.seldelin.wlyt.mvp.bean.event;

/**
 * 邮箱数据
 */
public class InputEmail {

    public String email;

    public InputEmail(String email) {
        this.email = email;
    }
}
