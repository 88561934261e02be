/*
 * Holds one auth code string, null until set; nothing here checks its form.
 */
package com.seldelin.wlyt.mvp.bean;

public class AuthCode {

    private String authCode;

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }
}
