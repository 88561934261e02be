/*
 * Carries a single certifyToken string through its getter and setter, with no checks.
 */
package com.seldelin.wlyt.mvp.bean;

public class IdentifyToken {

    private String certifyToken;

    public String getCertifyToken() {
        return certifyToken;
    }

    public void setCertifyToken(String certifyToken) {
        this.certifyToken = certifyToken;
    }
}
