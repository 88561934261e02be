/*
 * Pairs a phone number with a token. Both are plain Strings that stay null until set, and nothing
 * checks them.
 */
package com.seldelin.wlyt.mvp.bean.js;

public class TokenPhone {

    private String phone;
    private String token;

    public String getPhone() {
        return phone;
    }

    public String getToken() {
        return token;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
